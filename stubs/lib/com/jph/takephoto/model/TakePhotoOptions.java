// Stand-in for com.jph.takephoto.model.TakePhotoOptions (TakePhoto): a small replacement with only
// what the app uses. The options are accepted; this replacement always uses the system gallery and
// keeps images as they are.
package com.jph.takephoto.model;

public class TakePhotoOptions {

    public static class Builder {

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
