/*
 * Receives a bitmap rendered from a banner card and passes it, with the consumer's request code,
 * to the activity's saveBitmap; errors are ignored.
 */
package com.app.huataolife.mine.activity;

import android.graphics.Bitmap;

import network.BaseObserver;

public class SaveBitmapObserver extends BaseObserver<Bitmap> {
    public final StoragePermissionConsumer consumer;

    public SaveBitmapObserver(StoragePermissionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        consumer.activity.saveBitmap(bitmap, consumer.requestCode);
    }

    @Override
    public void onError(Throwable e) {

    }
}
