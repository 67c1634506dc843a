/*
 * Handles the storage permission result for one action code of GroupQrCodeActivity. When granted
 * and llPic is still bound, it renders the card through ViewBitmapCreator and hands the bitmap to
 * BitmapSaveObserver; when denied, it shows a short toast.
 */
package com.app.huataolife.chat.activity;

import android.widget.Toast;

import com.app.huataolife.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import network.RxSchedulers;

public class PermissionResultConsumer implements Consumer<Boolean> {
  public final GroupQrCodeActivity activity;
  
  public final int requestCode;

  public PermissionResultConsumer(GroupQrCodeActivity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void accept(Boolean granted) throws Exception {

    if (granted)
    {
      // Skips the capture once the views are unbound.
      if (this.activity.llPic == null)
        return;
      Observable.create(new ViewBitmapCreator(this)).compose(RxSchedulers.applySchedulers())
              .subscribe(new BitmapSaveObserver(this));
      return;
    }
    Toast.makeText(this.activity,this.activity.getString(R.string.ht_open_storage), 0).show();
  }
}
