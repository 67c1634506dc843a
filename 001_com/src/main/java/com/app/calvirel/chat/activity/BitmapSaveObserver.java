/*
 * Receives the captured card bitmap, stores it in the activity's mBitmap for sharing, then saves
 * it to storage using the consumer's action code.
 */
package com.app.huataolife.chat.activity;

import android.graphics.Bitmap;

import network.BaseObserver;

public class BitmapSaveObserver extends BaseObserver<Bitmap> {
 public final PermissionResultConsumer consumer;

  public BitmapSaveObserver(PermissionResultConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void onNext(Bitmap bitmap) {
    this.consumer.activity.mBitmap = bitmap;
    consumer.activity.saveBitmap(bitmap, consumer.requestCode);
  }

  @Override
  public void onError(Throwable throwable) {}
}
