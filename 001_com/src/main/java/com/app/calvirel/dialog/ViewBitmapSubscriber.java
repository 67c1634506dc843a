/*
 * Renders the fragment's llPic into a bitmap and emits it once without completing. A failure is
 * retried once; a second exception leaves subscribe, Observable.create passes it to
 * BitmapSaveObserver.onError, and that ignores it.
 */
package com.app.huataolife.dialog;

import android.graphics.Bitmap;

import com.app.huataolife.utils.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ViewBitmapSubscriber implements ObservableOnSubscribe<Bitmap> {
    private final PermissionResultConsumer consumer;
    public ViewBitmapSubscriber(PermissionResultConsumer consumer) {
        this.consumer = consumer;
    }
    @Override
    public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
        Bitmap bitmap;
        try {
            bitmap = ResourceUtils.createViewBitmap(consumer.fragment.llPic);
        } catch (Exception exception) {
            exception.printStackTrace();
            bitmap = ResourceUtils.createViewBitmap(consumer.fragment.llPic);
        }
        e.onNext(bitmap);
    }
}
