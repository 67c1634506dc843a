// Stand-in for the Aliyun player's demo UI modules, which aren't published: the dialog the "more" settings are shown in.
package com.aliyun.player.alivcplayerexpand.view.choice;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class AlivcShowMoreDialog extends Dialog {
    public AlivcShowMoreDialog(Context context, boolean tablet) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
