// Stand-in for the Baidu Mobile Statistics SDK (not served by Maven Central): records events locally, sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Local analytics recorder: events are logged and kept in memory (latest {@value #MAX_EVENTS}). */
public final class StatService {

    private static final String TAG = "StatService";
    private static final int MAX_EVENTS = 500;

    private static final List<String> EVENTS = new ArrayList<>();
    private static boolean debugOn;

    private StatService() {
    }

    public static synchronized void setOn(Context context, int exceptionMode) {
        record("setOn:" + exceptionMode);
    }

    public static synchronized void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static synchronized void start(Context context) {
        record("start");
    }

    public static synchronized void onResume(Context context) {
        record("resume:" + nameOf(context));
    }

    public static synchronized void onPause(Context context) {
        record("pause:" + nameOf(context));
    }

    public static synchronized void onPageStart(Context context, String page) {
        record("pageStart:" + page);
    }

    public static synchronized void onPageEnd(Context context, String page) {
        record("pageEnd:" + page);
    }

    /** Recorded event names, oldest first, e.g. "pageStart:home". */
    public static synchronized List<String> events() {
        return new ArrayList<>(EVENTS);
    }

    private static void record(String event) {
        if (EVENTS.size() >= MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(event);
        if (debugOn) {
            Log.d(TAG, event);
        }
    }

    private static String nameOf(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }
}
