package com.daltedor.gyb.appdata.utils;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache in the app's cache folder: one file a key, holding the time it expires and
 * the value.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /** Keeps value under key for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        dir.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("ACache", "put " + key, e);
        }
    }

    /** The value under key, or null when there is none or it has expired. */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        long expiry;
        byte[] value = new byte[(int) file.length() - 8];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            expiry = in.readLong();
            in.readFully(value);
        } catch (IOException e) {
            return null;
        }
        if (System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        return new String(value, StandardCharsets.UTF_8);
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
