/*
 * Receives the storage permission result for one share type. On a grant it renders llPic, and
 * BitmapSaveObserver saves the bitmap and continues to the share step; on a denial it shows a
 * toast.
 */
package com.app.huataolife.dialog;

import android.widget.Toast;

import com.app.huataolife.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import network.RxSchedulers;

class PermissionResultConsumer implements Consumer<Boolean> {
    final MedalShareDialogFragment fragment;
    final int shareType;
    public PermissionResultConsumer(MedalShareDialogFragment fragment, int shareType) {
        this.fragment = fragment;
        this.shareType = shareType;
    }
    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) { //同意权限
            // A null llPic means the views are unbound, so nothing is rendered.
            if (fragment.llPic == null) {
                return;
            }
            Observable
                    .create(new ViewBitmapSubscriber(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BitmapSaveObserver(this));
        } else { //拒绝权限
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
        }
    }
}
