// Stand-in for the UpdateApk library (not served by Maven Central): downloads an apk and opens the installer.
package site.site8.updateapk.updateapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk at the given url to the external cache dir as update-&lt;versionCode&gt;.apk,
 * then starts the package installer. Start it through {@link Builder}.
 */
public class UpdateService extends Service {

    static final String EXTRA_URL = "update_url";
    static final String EXTRA_VERSION_CODE = "update_version_code";
    static final String EXTRA_FORCE = "update_force";
    private static final String TAG = "UpdateService";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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

        /** Forced: always download afresh, even if this version's apk is already cached. */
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
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null || url.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final boolean force = intent.getBooleanExtra(EXTRA_FORCE, false);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        final File apk = new File(dir, "update-" + intent.getIntExtra(EXTRA_VERSION_CODE, 0) + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    if (force || apk.length() == 0) {
                        download(url, apk);
                    }
                    ok = true;
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + url, e);
                    ok = false;
                }
                final boolean install = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (install) {
                            startInstaller(apk);
                        }
                        stopSelf(startId);
                    }
                });
            }
        }, "apk-download").start();
        return START_NOT_STICKY;
    }

    private static void download(String address, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setInstanceFollowRedirects(true);
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
        if (!part.renameTo(target)) {
            target.delete();
            if (!part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        }
    }

    private void startInstaller(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            // Used when the app declares a FileProvider with this authority (needed on Android 7+).
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open installer for " + apk, e);
        }
    }
}
