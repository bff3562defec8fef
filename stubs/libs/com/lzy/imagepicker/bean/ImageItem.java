// Stand-in for the ImagePicker library (not served by Maven Central): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** An image on the device; two items are equal when their paths are. */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String path;
    public String name;
    public long size;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) {
            return false;
        }
        String other = ((ImageItem) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
