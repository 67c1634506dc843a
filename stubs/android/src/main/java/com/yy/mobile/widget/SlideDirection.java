// Stand-in for the YY slidable-layout widget, which isn't published: the ways a page can be slid.
package com.yy.mobile.widget;

public enum SlideDirection {
    Next, Prev, Origin
}
