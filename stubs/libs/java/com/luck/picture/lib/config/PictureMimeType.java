// Stand-in for PictureSelector's PictureMimeType (not served by any registry): only what this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
