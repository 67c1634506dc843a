/*
 * Handles the storage permission result: on grant it picks the poster on the current banner page,
 * loads it and a QR code for registerUrl, zips both through ImageComposeFunction into a saved
 * picture and passes the path to ShareImageObserver on the main thread. A denial only shows a
 * toast.
 */
package com.app.huataolife.home.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.poster.TaskPicGenerator;

import com.app.huataolife.R;
import com.app.huataolife.utils.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class StoragePermissionConsumer implements Consumer<Boolean> {
    public final NewTaskActivity activity;
    public final int requestCode;

    public StoragePermissionConsumer(NewTaskActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        int index = 0;
        if (granted) {
            // With one poster the banner position is used as is; with more it is lowered by one,
            // so position 3 maps to cardItems index 2. If the adapter has no card view there,
            // index stays 0 and the first poster is used.
            if (activity.cardItems.size() == 1) {
                if (activity.mCardAdapter != null && activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem()) != null) {
                    index = activity.banner.getCurrentItem();
                }
            } else {
                if (activity.mCardAdapter != null && activity.mCardAdapter.getCardViewAt(activity.banner.getCurrentItem() - 1) != null) {
                    index = activity.banner.getCurrentItem() - 1;
                }
            }
            Observable<Bitmap> icon = ImageLoader.loadBitmap(activity, activity.cardItems.get(index));
            Observable<Bitmap> qrCode = TaskPicGenerator.getInstance().createQrObservable(activity, activity.registerUrl);
            Observable
                    .zip(icon, qrCode, new ImageComposeFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ShareImageObserver(this));
        } else {
            Toast.makeText(activity, activity.getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
        }
    }
}
