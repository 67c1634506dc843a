/*
 * Handles the storage permission result for ShareFriendActivity. When the permission is granted it
 * finds the card view for the banner's current item and starts an Rx chain that renders it to a
 * bitmap and saves it with the stored request code; when it is refused it shows a toast.
 */
package com.app.huataolife.mine.activity;

import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.app.huataolife.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import network.RxSchedulers;

public class StoragePermissionConsumer implements Consumer<Boolean> {

    public final ShareFriendActivity activity;
    public final int requestCode;

    public StoragePermissionConsumer(ShareFriendActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        if (isSuccess) {
            CardView view = null;

            int position = activity.banner.getCurrentItem();
            // With a single card the current item index is used as is; with several cards it is
            // reduced by one before the adapter lookup, so item 3 reads card 2.
            if ((activity.cardItems).size() == 1) {

                if (activity.mCardAdapter != null && activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem()) != null) {
                    view = activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem());
                }
            } else {

                if (activity.mCardAdapter != null && activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem() - 1) != null) {
                    view = activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem() - 1);
                }
            }


            // Nothing is saved when the adapter is not yet set or returns no card for that index.
            if (view == null) {
                return;
            }

            // The rendering runs through RxSchedulers.applySchedulers, and the resulting bitmap
            // goes to SaveBitmapObserver.
            Observable.create(new ViewBitmapSubscriber(this, view))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new SaveBitmapObserver(this));
        } else {

            Toast.makeText(activity, activity.getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
        }
    }
}
