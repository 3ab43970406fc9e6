// Small replacement for com.jph.takephoto.model.TImage (TakePhoto): only what the app uses.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The image file TakePhotoImpl wrote (compressed when compression is on). */
    public String getOriginalPath() {
        return originalPath;
    }
}
