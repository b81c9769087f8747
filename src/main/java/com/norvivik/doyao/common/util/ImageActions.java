/*
 * Builds intents that take a photo, pick a gallery image or crop an image to a square, and reads
 * the resulting image Uri from the activity result. Capture and crop ask for an output file in the
 * app's pictures directory. The caller keeps the started intent in an ActivityRequestState, so
 * output can find that file again even after the activity is recreated.
 */
package com.norvivik.doyao.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * 拍照, 选图和裁剪图片的意图及其结果.
 */
public class ImageActions {
    private static final String ACTION_CROP = "com.android.camera.action.CROP";

    public static boolean isImageCaptureAvailable(Context context) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 拍照, 照片保存到新建的图片文件.
     */
    public static Intent actionCapture(Context context) throws IOException {
        // The empty file is created first, so its name is unique.
        File file = File.createTempFile("IMG_", ".jpg", imageDir(context));
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    }

    public static Uri capturedImage(Context context, ActivityRequestState state, int resultCode, Intent data) {
        return output(state, resultCode, data);
    }

    public static boolean isImageCropAvailable(Context context) {
        return !context.getPackageManager().queryIntentActivities(
                new Intent(ACTION_CROP).setType("image/*"), 0).isEmpty();
    }

    public static Intent actionPickImage() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static Uri pickedImage(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }

    /**
     * 把 source 裁剪为 size x size 的正方形, 保存到新的图片文件.
     */
    public static Intent actionCrop(Context context, Uri source, int size) {
        // Unlike capture, the crop target is only named, from the current time in milliseconds,
        // and is not created here.
        File file = new File(imageDir(context), "CROP_" + System.currentTimeMillis() + ".jpg");
        // The read grant lets the crop activity open the source Uri. The target file goes in
        // EXTRA_OUTPUT, which output reads back from the saved intent.
        return new Intent(ACTION_CROP).setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputX", size).putExtra("outputY", size)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    }

    public static Uri croppedImage(Context context, ActivityRequestState state, int resultCode, Intent data) {
        return output(state, resultCode, data);
    }

    /**
     * 请求意图指定的输出文件, 没有时取结果意图的数据.
     */
    private static Uri output(ActivityRequestState state, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return null;
        // A requested EXTRA_OUTPUT wins over the result intent's data, so capture and crop return
        // their file even when no data comes back. Any result other than RESULT_OK gives null.
        Uri output = state.intent != null ? state.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
        return output != null ? output : data != null ? data.getData() : null;
    }

    private static File imageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available, so images fall
        // back to the internal cache directory.
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
