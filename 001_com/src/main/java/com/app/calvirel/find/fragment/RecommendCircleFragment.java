/*
 * Inflates the same fragment_find_other layout as FollowCircleFragment. Its initData does nothing,
 * so it sets up no adapter, player or refresh listeners and requests no data.
 */
package com.app.huataolife.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;

public class RecommendCircleFragment extends BaseFragment {


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_other, container, false);
    }


}
