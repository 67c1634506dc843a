package com.app.huataolife.view.im;

import android.content.Context;
import android.view.View;

import com.app.huataolife.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer of the conversation list: a progress image.
 */
public class RongRefreshHeader extends SimpleComponent implements RefreshFooter {

    public RongRefreshHeader(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.rc_refresh_header, this);
    }
}
