package com.app.huataolife.view.videoplayer.uicontroller;

import android.content.Context;

import com.app.huataolife.view.videoplayer.controller.BaseVideoController;

/**
 * The usual controller: cover, play bar, completion and error views added by the screen.
 */
public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
