// Stand-in for the UpdateApk library (not served by Maven Central): downloads an apk and opens the installer.
package site.site8.updateapk.updateapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the apk at the given url to the cache dir as update-&lt;versionCode&gt;.apk, then starts
 * the package installer. Start it through {@link Builder}.
 */
public class UpdateService extends Service {
    static final String EXTRA_URL = "update_url";
    static final String EXTRA_VERSION_CODE = "update_version_code";
    static final String EXTRA_FORCE = "update_force";

    public static class Builder {
        private final String url;
        private int versionCode;
        private boolean force;

        private Builder(String url) {
            this.url = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setIsForce(boolean force) {
            this.force = force;
            return this;
        }

        public void build(Context context) {
            Intent intent = new Intent(context, UpdateService.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_VERSION_CODE, versionCode);
            intent.putExtra(EXTRA_FORCE, force);
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final File apk = new File(getCacheDir(), "update-" + intent.getIntExtra(EXTRA_VERSION_CODE, 0) + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(intent.getStringExtra(EXTRA_URL)).openStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                } catch (Exception e) {
                    Log.e("UpdateService", "update failed", e);
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }
}
