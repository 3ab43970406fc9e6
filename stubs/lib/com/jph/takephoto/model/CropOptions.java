// Stand-in for com.jph.takephoto.model.CropOptions (TakePhoto): a small replacement with only what
// the app uses. This replacement does not crop; the options are accepted.
package com.jph.takephoto.model;

public class CropOptions {

    public static class Builder {

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
