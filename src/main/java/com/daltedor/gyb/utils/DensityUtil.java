package com.daltedor.gyb.utils;

import android.content.Context;

public class DensityUtil {
    /**
     * The screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
