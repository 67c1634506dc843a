/*
 * Receives the bitmap rendered from the share picture, keeps it on the fragment for later sharing,
 * and passes it with the consumer's share type to saveBitmap; errors are ignored.
 */
package com.app.huataolife.dialog;

import android.graphics.Bitmap;

import network.BaseObserver;

class BitmapSaveObserver extends BaseObserver<Bitmap> {
    private final PermissionResultConsumer consumer;
    public BitmapSaveObserver(PermissionResultConsumer consumer) {
        this.consumer = consumer;
    }
    @Override
    public void onNext(Bitmap bitmap) {
        consumer.fragment.mBitmap = bitmap;
        consumer.fragment.saveBitmap(bitmap, consumer.shareType);
    }
    @Override
    public void onError(Throwable e) {
    }
}
