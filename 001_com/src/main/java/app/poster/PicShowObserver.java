/*
 * Receives the saved poster's file path on the main thread, decodes the file into a bitmap and
 * shows it in the group poster dialog, with a PosterDialogCallback attached.
 */
package app.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.huataolife.dialog.CommonDialogs;

import java.io.File;

import network.BaseObserver;

/**
 * The Class PicShowObserver.
 */
public class PicShowObserver extends BaseObserver<String> {
    /** The permission observer. */
    public final PermissionObserver permissionObserver;

    /**
     * Instantiates a new pic show observer.
     *
     * @param permissionObserver the permission observer
     */
    public PicShowObserver(PermissionObserver permissionObserver) {
        this.permissionObserver = permissionObserver;
    }

    @Override
    public void onNext(String fileDir) {
        File generatePic = new File(fileDir);
        // A missing file is ignored silently, so no dialog appears.
        if (generatePic.exists()) {
            Bitmap decodeFile = BitmapFactory.decodeFile(fileDir);
            new CommonDialogs().showGroupPosterDialog(decodeFile, permissionObserver.activity, new PosterDialogCallback(this));
        }
    }
}
