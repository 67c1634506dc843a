// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): the A-Z index bar of the kit's member picker (a plain view here).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
