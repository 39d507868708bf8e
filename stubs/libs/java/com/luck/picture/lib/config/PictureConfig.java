// Stand-in for PictureSelector's PictureConfig (not served by any registry): only what this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
