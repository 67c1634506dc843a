/*
 * Handles the storage-permission result that TaskPicGenerator.savePicWithPermission requests. When
 * permission is granted, it loads the background image from path, pairs it with the registration
 * QR, lets PicComposer render and save the poster, and passes the saved file path to
 * PicShowObserver on the main thread. A denial or an error shows a permission-denied message.
 */
package app.poster;

import android.app.Activity;

import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PermissionObserver implements Observer<Boolean> {
    /** The generator. */
    public final TaskPicGenerator generator;
    /** The activity. */
    public final Activity activity;
    /** The path. */
    public final String path;

    /**
     * Instantiates a new permission observer.
     *
     * @param generator the generator
     * @param activity the activity
     * @param path the path
     */
    public PermissionObserver(TaskPicGenerator generator, Activity activity, String path) {
        this.generator = generator;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            // zip waits for one item from each source; the QR stream emits at most once, so at
            // most one poster path reaches PicShowObserver, and an error from either source goes
            // to it instead.
            Observable.zip(ImageLoader.loadBitmap(activity, path),
                    generator.createRegisterQr(activity), new PicComposer(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PicShowObserver(this));
        } else {
            AppUtils2.showPermissionDenied(activity);

        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils2.showPermissionDenied(activity);
    }

    @Override
    public void onComplete() {

    }
}
