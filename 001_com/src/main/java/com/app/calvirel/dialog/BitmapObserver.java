/*
 * Receives the poster bitmap rendered from llPic, stores it in the fragment's mBitmap for sharing,
 * then saves it under the request code; errors are ignored, so a failed capture yields no file,
 * toast or share.
 */
package com.app.huataolife.dialog;

import android.graphics.Bitmap;

import network.BaseObserver;

class BitmapObserver extends BaseObserver<Bitmap> {
    private final SaveScreenshotConsumer consumer;

    public BitmapObserver(SaveScreenshotConsumer saveScreenshotConsumer) {
        consumer = saveScreenshotConsumer;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        consumer.fragment. mBitmap = bitmap;
        consumer.fragment. saveBitmap(bitmap, consumer.requestCode);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
