// Stand-in for the ImagePicker library (not served by Maven Central): how the picker draws thumbnails.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Supplied by the app to load a local image file into a view. */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
