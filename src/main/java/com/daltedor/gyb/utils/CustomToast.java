/*
 * Holds the last Toast in a static field shared by all callers. Each showToast cancels that Toast
 * before creating and showing the next one, and cancel also clears the field.
 */
package com.daltedor.gyb.utils;

import android.content.Context;
import android.widget.Toast;

import com.daltedor.gyb.view.activity.AppApplication;

/**
 * One toast at a time: a new text replaces the one on screen.
 */
public class CustomToast {
    private static Toast toast;

    public static void showToast(Context context, String text, int duration) {
        cancel();
        // The application context keeps the static Toast from holding on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }

    public static void showToast(String text, int duration) {
        showToast(AppApplication.getInstance(), text, duration);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
