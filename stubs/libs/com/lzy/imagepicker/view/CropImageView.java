// Stand-in for the ImagePicker library (not served by Maven Central): crop shape setting.
package com.lzy.imagepicker.view;

/** Holds the crop frame shape; cropping itself is not provided. */
public class CropImageView {

    public enum Style { RECTANGLE, CIRCLE }

    private CropImageView() {
    }
}
