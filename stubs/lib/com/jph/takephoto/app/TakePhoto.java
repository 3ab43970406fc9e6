// Small replacement for com.jph.takephoto.app.TakePhoto (TakePhoto): the members the app calls.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    void onCreate(Bundle savedInstanceState);

    /** Keeps what a pick in progress needs, for onCreate after the activity is recreated. */
    void onSaveInstanceState(Bundle outState);

    /** Picks an image from the system gallery (one image: the system picker returns one). */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /** Takes a photo with the camera into the file of outPutUri (a file:// Uri). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Must be handed every activity result; results of other requests are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
