/*
 * A dismissable dialog and the callback its button clicks deliver.
 */
package com.app.calvirel.view.messagebox;

public interface MessageDialog {
    void dismiss();

    interface ButtonClickListener {
        void onClick(MessageDialog dialog);
    }
}
