package com.daltedor.gyb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daltedor.gyb.R;

public class QuickOpenActUtil {
    /**
     * Opens the page with the new one sliding in from the right.
     */
    public static void openNextRigthtToLeftPage(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the page of one card (course, work), whose id travels under "id".
     */
    public static void openNexCardPage(Context context, Class<?> cls, long id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
