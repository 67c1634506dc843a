/*
 * Handles the storage-permission result: when granted, it captures llPic through
 * LayoutCaptureSubscribe and passes the bitmap to BitmapObserver; when denied, it shows a toast.
 * The fragment and requestCode fields are read by both helper classes.
 */
package com.app.huataolife.dialog;

import android.widget.Toast;

import com.app.huataolife.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import network.RxSchedulers;

class SaveScreenshotConsumer implements Consumer<Boolean> {
    final GiftGoodsShareDialogFragment fragment;
    final int requestCode;

    public SaveScreenshotConsumer(GiftGoodsShareDialogFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // A null llPic means the views are unbound, so there is nothing to capture and no save
            // or share follows.
            if (fragment.llPic == null) {
                return;
            }
            Observable.create(new LayoutCaptureSubscribe(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BitmapObserver(this));
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
        }
    }
}
