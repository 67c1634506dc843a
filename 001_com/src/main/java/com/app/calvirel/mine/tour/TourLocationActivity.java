/*
 * Shows a searchable, letter-indexed list of cities and reports the one the user taps. initData
 * sets up the RecyclerView and adapter, hooks the side bar and search box, and requests the city
 * names. The response passes through transferFriendData, which tags each name with the first
 * letter of its pinyin via filledData, sorts the list and inserts letter header rows via
 * disposeList. Two lists are shared: friendsDataList holds the sorted cities without headers and
 * is what search filters, while totalList holds the same cities with headers and is restored when
 * the search box empties. Tapping a city posts a CityEvent on EventBus and closes the screen.
 */
package com.app.huataolife.mine.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.CityEvent;
import com.app.huataolife.mine.adapter.TourLocationAdapter;
import com.app.huataolife.pojo.ht.CityInfo;
import com.app.huataolife.pojo.ht.CityResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pinyin.CityInfoComparator;
import pinyin.PinyinHelper;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class TourLocationActivity extends BaseActivity implements TourLocationAdapter.OnLocationClickListener {
    
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.rl_list)
    FrameLayout rlList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    
    protected int page = 1;
    protected int size = 500;
    /**
     * After a load, holds the sorted cities without header rows. Search scans this list, so header
     * rows never appear in results.
     */
    private List<CityInfo> friendsDataList = new ArrayList<>();
    /**
     * The same cities with a header row before each letter group; shown whenever the search box is
     * empty.
     */
    private List<CityInfo> totalList = new ArrayList<>();
    private TourLocationAdapter mFriendSendAdapter;
    /**
     * Reused by every search: cleared, refilled and handed to the adapter on each non-empty query.
     */
    private ArrayList<CityInfo> searchList = new ArrayList<>();
    /**
     * Set from the "city" extra that start() writes; it is only displayed.
     */
    private String locationCity;
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tour_location;
    }
    
    /**
     * Wraps each name in a CityInfo whose sortLetters and index are the uppercased first letter of
     * its pinyin. For example, a name whose pinyin starts with "b" gets "B". Names that are empty,
     * or whose letter is not A to Z, get "#". Input order is kept, and a null or empty input
     * returns an empty list.
     */
    private List<CityInfo> filledData(List<String> list) {
        List<CityInfo> mSortList = new ArrayList<>();
        List<String> remarks = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CityInfo sortModel = new CityInfo();
                sortModel.setName(list.get(i));
                if (!TextUtils.isEmpty(sortModel.getName())) {
                    String sortStr = PinyinHelper.toPinyin(sortModel.getName()).substring(0, 1)
                        .toUpperCase();
                    // Only a single ASCII capital counts as a letter; digits and other characters
                    // fall into the "#" group.
                    if (sortStr.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortStr.toUpperCase());
                        if (!remarks.contains(sortStr)) {
                            remarks.add(sortStr);
                        }
                        sortModel.setIndex(sortStr);
                    } else {
                        if (!remarks.contains("#")) {
                            remarks.add("#");
                        }
                        sortModel.setSortLetters("#");
                        sortModel.setIndex("#");
                    }
                } else {
                    if (!remarks.contains("#")) {
                        remarks.add("#");
                    }
                    sortModel.setSortLetters("#");
                    sortModel.setIndex("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }
    
    private void initListener() {
        // Starts the side bar on its first entry.
        sideBar.setPosition(0);
        // Maps the chosen side-bar index to the adapter row for that letter via getLetterPosition.
        // A result of -1 means no city sits under that letter, so nothing scrolls.
        sideBar.setOnSelectIndexItemListener(index -> {
            if (friendsDataList != null && friendsDataList.size() > 0) {
                int p = mFriendSendAdapter.getLetterPosition(index);
                if (p != -1) {
                    rvMyFriend.scrollToPosition(p);
                    LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) rvMyFriend.getLayoutManager();
                    // With an offset of 0 the row is pinned to the top edge, which
                    // scrollToPosition alone does not guarantee. The cast holds because initData
                    // installs a LinearLayoutManager.
                    mLayoutManager.scrollToPositionWithOffset(p, 0);
                }
            }
            
        });
        
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and rebuilds the results from the whole list, so each
                // keystroke starts from scratch.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    searchList.clear();
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            // Cities with an empty name are never matched.
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getName())) {
                                String targetStr = friendsDataList.get(i).getName();
                                // A query with a Latin letter matches case-insensitively anywhere
                                // in the name, so "b" and "be" also find names with "B" or "Be"
                                // inside. Any other query is a plain substring match.
                                if (str.matches(".*[a-zA-Z].*")) {
                                    if (targetStr.toLowerCase().contains(str.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (targetStr.contains(str)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }
                    // With no match, the list is hidden and the empty view shown; the adapter
                    // keeps its previous data meanwhile.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Clearing the query brings back the full list with its letter headers.
                    mFriendSendAdapter.setFriendDate(totalList);
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
    
    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int i = view.getId();
        // isFastClick is keyed on the view id, and the click is acted on only when it returns
        // false.
        if (!antiShakeUtil.isFastClick(i)) {
            if (R.id.iv_back == i) {
                finish();
            }
        }
    }
    
    
    public static void start(Context context, String locationCity) {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        Intent starter = new Intent((Activity) context, TourLocationActivity.class);
        Bundle bundle = new Bundle();
        // Read back under the same "city" key in initData.
        bundle.putString("city", locationCity);
        starter.putExtras(bundle);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
    
    @Override
    public void onItem(CityInfo city, int position) {
        // Any EventBus subscriber for CityEvent receives the chosen city. The screen closes right
        // after, so each visit yields at most one selection.
        EventBus.getDefault().post(new CityEvent(city));
        finish();
    }
    
    public void transferFriendData(List<String> data) {
        // A null or empty list shows the empty view and leaves both lists as they were.
        if (data != null && data.size() > 0) {
            totalList = filledData(data);
            // At this point friendsDataList is the same object as totalList, so the in-place sort
            // below orders it too. disposeList then gives totalList a new list, leaving
            // friendsDataList sorted and free of headers.
            friendsDataList = totalList;
            // CityInfoComparator decides the order. disposeList depends on equal sortLetters being
            // adjacent; otherwise a letter would get more than one header.
            Collections.sort(totalList, new CityInfoComparator());
            totalList = disposeList(totalList);
            mFriendSendAdapter.setFriendDate(totalList);
            rlList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }
    
    // 处理字母之间添加空格条目
    public List<CityInfo> disposeList(List<CityInfo> list) {
        // Adds a header CityInfo (viewType 1, carrying only sortLetters) before the first item and
        // wherever sortLetters differs from the previous item. For example, [Anqing A, Anshan A,
        // Beijing B] becomes [header A, Anqing, Anshan, header B, Beijing]. An empty input gives
        // an empty result.
        List<CityInfo> result = new ArrayList<>();
        List<CityInfo> transferList = new ArrayList<>();
        // Works on a copy, so the caller's list is only read.
        transferList.addAll(list);
        for (int i = 0; i < transferList.size(); i++) {
            if (i == 0) {
                CityInfo gm = new CityInfo();
                gm.setViewType(1);
                gm.setSortLetters(transferList.get(0).getSortLetters());
                result.add(gm);
                result.add(transferList.get(i));
            } else {
                String sortLetters = transferList.get(i).getSortLetters();
                // An item with null sortLetters is added without a header. The next item is then
                // compared with null, which never matches, so that item always gets a header.
                if (sortLetters == null) {
                    result.add(transferList.get(i));
                    continue;
                }
                if (!sortLetters.equals(transferList.get(i - 1).getSortLetters())) {
                    CityInfo gm = new CityInfo();
                    gm.setViewType(1);
                    gm.setSortLetters(sortLetters);
                    result.add(gm);
                    result.add(transferList.get(i));
                } else {
                    result.add(transferList.get(i));
                }
            }
        }
        return result;
    }
    
    
    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        // The city list is requested with a bare base request.
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        ApiManager.getInstance().getApiService().getCityList(requestBaseBean)
            .compose(RxSchedulers.applySchedulers())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Observer<CityResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                
                @Override
                public void onNext(CityResponse response) {
                    // A null response is ignored and leaves the screen as it was.
                    if (response != null) {
                        List<String> data = response.getData();
                        transferFriendData(data);
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                
                }
                
                @Override
                public void onComplete() {
                
                }
            });
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent needs matching onPause and onResume calls to track the page session.
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplied on each resume. Dark status-bar text is requested with 0.2f as ImmersionBar's
        // fallback alpha where dark text is unsupported, and statusBar is used as the placeholder
        // sized to the status bar.
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(statusBar)
            .init();
    }
    
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the activity is started without the extra; setText then shows empty text.
        locationCity = getIntent().getStringExtra("city");
        tvLocation.setText(locationCity);
        mFriendSendAdapter = new TourLocationAdapter(this);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        // 取消局部刷新动画
        ((SimpleItemAnimator) rvMyFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator also drops add, remove and move animations. It must come after the
        // cast above, because getItemAnimator would then return null.
        rvMyFriend.setItemAnimator(null);
        //点击事件
        mFriendSendAdapter.setOnAdapterClickListener(this);
        // Taps on city rows come back through onItem.
        rvMyFriend.setAdapter(mFriendSendAdapter);
        initListener();
        // Sent last, after the adapter and listeners exist, because the response writes straight
        // into the adapter.
        getNewFriends();
    }
}
