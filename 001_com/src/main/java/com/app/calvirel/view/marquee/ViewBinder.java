package com.app.calvirel.view.marquee;

import android.view.View;

/**
 * A ViewBinder to bind data item to view
 *
 */
public interface ViewBinder<V extends View, E> {
    /**
     *  bind data item to view
     * @param view the view to show data
     * @param data the data item
     * @param position data item position
     */
    void bindItem(V view, E data, int position);
}
