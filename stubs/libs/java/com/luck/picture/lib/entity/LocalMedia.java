// Stand-in for PictureSelector's LocalMedia (not served by any registry): only what this app calls.
package com.luck.picture.lib.entity;

/** One picked file. The stand-in does not compress, so the compressed path is the file itself. */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
