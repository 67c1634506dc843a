/*
 * Adds nothing to the library's ClassicsFooter: both constructors hand their arguments straight to
 * it, so it looks and behaves as that footer.
 */
package com.app.huataolife.view.im;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The load-more footer of the conversation list.
 */
public class RongRefreshHeader extends ClassicsFooter {

    public RongRefreshHeader(Context context) {
        this(context, null);
    }

    public RongRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
