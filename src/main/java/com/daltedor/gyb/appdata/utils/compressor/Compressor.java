/*
 * Turns an image file into a scaled JPEG copy under the cache's "compressed" folder. It does this
 * either at once or through an RxJava Observable that does the same work when subscribed.
 */
package com.daltedor.gyb.appdata.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.daltedor.gyb.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Compresses an image into a smaller JPEG in the cache folder: at most 612 x 816, quality 80.
 */
public class Compressor {
    private final Context context;

    private Compressor(Context context) {
        // Only the application context is kept, so a Compressor held past an activity's life does
        // not hold that activity.
        this.context = context.getApplicationContext();
    }

    public static Compressor getDefault(Context context) {
        return new Compressor(context);
    }

    /** The compressed copy of the file, written in the cache's "compressed" folder. */
    public File compressToFile(File file) throws Exception {
        Bitmap bitmap = ImageUtil.getScaledBitmap(context, Uri.fromFile(file), 612, 816, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            throw new IllegalArgumentException("不是图片: " + file.getName());
        }
        File folder = new File(context.getCacheDir(), "compressed");
        folder.mkdirs();
        String name = file.getName();
        // Only the last extension is cut: "photo.png" gives "photo.jpg", "a.tar.gz" gives
        // "a.tar.jpg", and a name without a dot is kept whole.
        File out = new File(folder, (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            // Recycling in finally frees the bitmap's pixels even when opening or writing the
            // output throws.
            bitmap.recycle();
        }
        return out;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        // fromCallable defers the compression until subscription and sends any thrown exception to
        // onError, so each subscription compresses again.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressToFile(file);
            }
        });
    }
}
