/*
 * Renders the given view to a bitmap with ResourceUtils.getViewBitmap when subscribed, and emits
 * that bitmap once. A failed first attempt is logged and the rendering is tried a second time.
 */
package com.app.huataolife.mine.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.app.huataolife.utils.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ViewBitmapSubscriber implements ObservableOnSubscribe<Bitmap> {
    public final StoragePermissionConsumer consumer;
    public final View view;

    public ViewBitmapSubscriber(StoragePermissionConsumer consumer, View view) {
        this.consumer = consumer;
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap bitmap = null;
        try {
            bitmap = ResourceUtils.getViewBitmap(view);
        } catch (Exception e) {
            e.printStackTrace();
            // The retry runs outside the try, so a second exception leaves subscribe, and
            // Observable.create passes it to the observer's onError.
            bitmap = ResourceUtils.getViewBitmap(view);
        }
        emitter.onNext(bitmap);
    }
}
