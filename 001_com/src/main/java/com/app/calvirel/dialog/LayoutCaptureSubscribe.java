/*
 * Renders the fragment's llPic layout to a Bitmap when the observable built in
 * SaveScreenshotConsumer is subscribed, and emits it once without completing.
 */
package com.app.huataolife.dialog;

import android.graphics.Bitmap;

import com.app.huataolife.utils.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class LayoutCaptureSubscribe implements ObservableOnSubscribe<Bitmap> {
    private final SaveScreenshotConsumer consumer;

    public LayoutCaptureSubscribe(SaveScreenshotConsumer saveScreenshotConsumer) {
        consumer = saveScreenshotConsumer;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap bitmap ;
        try {
            // The render is retried once on failure; a second exception escapes subscribe and
            // reaches BitmapObserver.onError, which ignores it.
            bitmap = ResourceUtils.viewToBitmap(consumer.fragment.llPic);
        }catch (Exception e){
            e.printStackTrace();
            bitmap = ResourceUtils.viewToBitmap(consumer.fragment.llPic);
        }
        emitter.onNext(bitmap);
    }
}
