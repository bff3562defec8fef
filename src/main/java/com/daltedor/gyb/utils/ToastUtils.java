/*
 * Shows a short toast through CustomToast, so it replaces any toast already on screen.
 */
package com.daltedor.gyb.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        CustomToast.showToast(context, text, Toast.LENGTH_SHORT);
    }
}
