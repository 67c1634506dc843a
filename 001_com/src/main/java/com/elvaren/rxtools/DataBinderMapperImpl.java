/*
 * Satisfies the data-binding mapper contract with no layouts. Every lookup answers null or 0,
 * meaning "not handled here".
 */
package com.elvaren.rxtools;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The kit's data-binding mapper: the kit has no data-binding layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null tells the data-binding framework that this module binds no layout with that id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout is known for the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-resource ids belong to this mapper, so none has a name.
        return null;
    }
}
