/*
 * When subscribed, renders the activity's llPic into a bitmap via ResourceUtils and emits it once,
 * without completing. A failed first attempt is logged and retried once; an exception from the
 * retry reaches the observer's onError through Observable.create.
 */
package com.app.huataolife.chat.activity;

import android.graphics.Bitmap;

import com.app.huataolife.utils.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ViewBitmapCreator implements ObservableOnSubscribe<Bitmap> {
public final PermissionResultConsumer consumer;
  
  public ViewBitmapCreator(PermissionResultConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
    Bitmap bitmap = null;
    try {
      Bitmap viewBitmap = ResourceUtils.getBitmapFromView(this.consumer.activity.llPic);
      bitmap = viewBitmap;
    } catch (Exception exception) {
      exception.printStackTrace();
      bitmap = ResourceUtils.getBitmapFromView(this.consumer.activity.llPic);
    }
    emitter.onNext(bitmap);
  }
}
