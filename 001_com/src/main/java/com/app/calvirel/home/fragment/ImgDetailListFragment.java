/*
 * Shows one gift bag's images as a single page inside an AutoHeightViewPager2, loaded through the
 * lazy-load base fragment. newInstance puts the page index and the GiftBagVOInfo into the
 * arguments and keeps the pager on the instance. onCreate reads those arguments back into type and
 * voInfo. initView registers the inflated page with the pager under type, and initData fills
 * imgList from voInfo and shows it a second later.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.pojo.ht.GiftBagVOInfo;
import com.app.huataolife.utils.HtmlImageUtils;
import com.app.huataolife.view.AutoHeightViewPager2;

import app.calvirel.core.MainThreadHandler;

public class ImgDetailListFragment extends BaseLazyLoadFragment {

    @BindView(R.id.imgList)
    LinearLayout imgList;
    /**
     * Set only from the arguments in onCreate; while it is null, initData adds no images and never
     * shows imgList.
     */
    private GiftBagVOInfo voInfo;
    /**
     * Page index, 0 until onCreate reads "position"; initView uses it as the key when it registers
     * this page's view with the pager.
     */
    private int type = 0;
    private AutoHeightViewPager2 viewPager2;

    /**
     * 获取实例，position 对应下标
     */
    public static ImgDetailListFragment newInstance(int position, GiftBagVOInfo giftBagInfo, AutoHeightViewPager2 vp) {
        ImgDetailListFragment fragment = new ImgDetailListFragment();
        // The pager is held per instance, and initView registers with the pager passed here.
        fragment.viewPager2 = vp;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("giftBagInfo", giftBagInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(voInfo!=null){
            HtmlImageUtils.addPicList(getActivity(),voInfo.getImageList(),imgList);

            // imgList becomes visible 1000 ms after the images are added; the null check inside
            // run covers the case where unbind has already cleared the field.
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(imgList!=null){
                        imgList.setVisibility(View.VISIBLE);
                    }
                }
            },1000L);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img_detail_list, container, false);
        // A fragment that the system recreates from its arguments alone has no pager reference, so
        // it skips this registration.
        if (viewPager2 != null) {
            viewPager2.setObjectForPosition(view, type);
        }
        return view;
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("position", 0);
            voInfo = (GiftBagVOInfo) getArguments().getSerializable("giftBagInfo");
        }
    }

    /**
     * 更新对象，意思就跟create一样
     */
    public void updateArguments(int type, GiftBagVOInfo giftBagInfo) {
        // Only the stored Bundle changes; type and voInfo are read from it in onCreate, so the
        // running instance keeps its old values.
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("position", type);
            args.putSerializable("giftBagInfo", giftBagInfo);
        }
    }



}
