// Stand-in for com.jph.takephoto.app.TakePhotoImpl (TakePhoto): a small working replacement with
// only the members the app calls. Picks from the system gallery or captures with the system camera
// through startActivityForResult, then writes the image to a file (scaled to CompressConfig's
// maxPixel and re-encoded until it fits maxSize when compression is on) and reports its path. It
// does not crop; CropOptions and TakePhotoOptions are accepted.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    public static final int REQUEST_PICK = 1001;
    public static final int REQUEST_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            captureFile = (File) savedInstanceState.getSerializable("captureFile");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("captureFile", captureFile);
        outState.putSerializable("compressConfig", compressConfig);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        // The limit is ignored and the system picker hands back a single image, unlike TakePhoto,
        // whose multiple pick lets the user choose up to limit images.
        start(new Intent(Intent.ACTION_PICK).setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_PICK);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        captureFile = new File(outPutUri.getPath());
        // The camera app gets a content Uri of the app's FileProvider for the file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", captureFile);
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                REQUEST_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有可用的相册或相机");
        }
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The work is done at once when the result arrives, so no progress dialog is shown.
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        File raw = captureFile;
        try {
            if (requestCode == REQUEST_PICK) {
                if (data == null || data.getData() == null) throw new IOException("没有选择图片");
                raw = newFile();
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int len; (len = in.read(buffer)) != -1; ) bytes.write(buffer, 0, len);
                in.close();
                write(bytes, raw);
            } else if (raw == null || raw.length() == 0) {
                throw new IOException("拍照失败");
            }
            File image = compressConfig != null ? compress(raw) : raw;
            // The path given as the original path is the compressed copy whenever compression is
            // on, unlike TakePhoto, whose TImage keeps the source file in originalPath and puts
            // the compressed file in compressPath.
            listener.takeSuccess(TResult.of(new TImage(image.getAbsolutePath())));
        } catch (IOException e) {
            listener.takeFail(TResult.of(raw == null ? null : new TImage(raw.getAbsolutePath())), e.getMessage());
        }
    }

    private File compress(File raw) throws IOException {
        int maxPixel = compressConfig.getMaxPixel();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(raw.getPath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxPixel > 0 && longest / (options.inSampleSize * 2) >= maxPixel) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(raw.getPath(), options);
        if (bitmap == null) throw new IOException("图片读取失败");
        longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxPixel > 0 && longest > maxPixel) {
            float scale = maxPixel / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        // Lower the JPEG quality step by step, then halve the size, until the file fits maxSize.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        while (true) {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (compressConfig.getMaxSize() <= 0 || bytes.size() <= compressConfig.getMaxSize()
                    || bitmap.getWidth() * bitmap.getHeight() <= 1) break;
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                        Math.max(1, bitmap.getHeight() / 2), true);
            }
        }
        File out = newFile();
        write(bytes, out);
        if (!compressConfig.isEnableReserveRaw()) raw.delete();
        return out;
    }

    private File newFile() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg");
    }

    private static void write(ByteArrayOutputStream bytes, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bytes.writeTo(out);
        } finally {
            out.close();
        }
    }
}
