// Stand-in for the ShareSDK social sharing library (not served by Maven Central): records shares locally, sends nothing.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Keeps the latest shares as {platform, title, text, url, imageUrl} records. */
public final class ShareSDK {

    private static final String TAG = "ShareSDK";
    private static final int MAX_SHARES = 20;

    private static final List<String[]> SHARES = new ArrayList<>();
    private static boolean initialized;

    private ShareSDK() {
    }

    public static synchronized void initSDK(Context context) {
        initialized = true;
        Log.d(TAG, "initialised");
    }

    public static synchronized void share(String platform, String title, String text, String url,
            String imageUrl) {
        if (!initialized) {
            Log.w(TAG, "share before initSDK");
        }
        if (SHARES.size() >= MAX_SHARES) {
            SHARES.remove(0);
        }
        SHARES.add(new String[] {platform, title, text, url, imageUrl});
        Log.d(TAG, "share to " + platform + ": " + title + " " + url);
    }

    /** Recorded shares, oldest first. */
    public static synchronized List<String[]> getShares() {
        List<String[]> copy = new ArrayList<>();
        for (String[] share : SHARES) {
            copy.add(share.clone());
        }
        return copy;
    }
}
