package com.app.huataolife.dialog;

/**
 * The app's common dialogs under the name most screens use: the same dialogs as
 * {@link CommonDialog}, with its listener types.
 */
public class CommonDialogs extends CommonDialog {
}
