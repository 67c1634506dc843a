/*
 * Merges a loaded poster bitmap and a QR-code bitmap into one saved picture and returns its file
 * path, as the zip function of StoragePermissionConsumer. A null poster gives null, and so does
 * any exception while composing, which also shows a failure toast.
 */
package com.app.huataolife.home.activity;

import android.graphics.Bitmap;

import app.poster.TaskPicGenerator;

import com.app.common.utils.ToastUtils;

import io.reactivex.functions.BiFunction;

public class ImageComposeFunction implements BiFunction<Bitmap, Bitmap, String> {
    private final StoragePermissionConsumer consumer;

    public ImageComposeFunction(StoragePermissionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public String apply(Bitmap image, Bitmap qrCode) {
        if (image == null) return null;
        try {
            return TaskPicGenerator.getInstance().composePicAndSave(consumer.activity, image, qrCode, "");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastShort(consumer.activity, "生成图片失败");
            return null;
        }
    }
}
