package com.daltedor.gyb.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Draws the image picker's thumbnails with Picasso.
 */
public class PicassoImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(new File(path)).resize(width, height).centerInside().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Picasso keeps its memory cache bounded by itself and offers no call to empty it.
    }
}
