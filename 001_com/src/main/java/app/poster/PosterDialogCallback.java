package app.poster;

import com.app.huataolife.dialog.CommonDialogs;

/**
 * Listener passed to showGroupPosterDialog. It holds the observer that opened the dialog.
 */
public class PosterDialogCallback implements CommonDialogs.OnOptionSelectListener {
    /** The pic show observer. */
    public final PicShowObserver picShowObserver;

    /**
     * Instantiates a new poster dialog callback.
     *
     * @param picShowObserver the pic show observer
     */
    public PosterDialogCallback(PicShowObserver picShowObserver) {
        this.picShowObserver = picShowObserver;
    }

    @Override
    public void onOptionSelected(int option) {

    }
}
