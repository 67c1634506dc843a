/*
 * Loads the members of one group through ChatDataRepository, shows them in a list, and filters
 * that loaded list locally as the user types. A tap on a member either posts a MemberHolder on
 * EventBus and closes (any type other than 99), or for type 99 opens SearchMessageMemberActivity
 * for that member in the group. The loaded list and the text watcher work together: setFriendData
 * stores the results and re-runs the watcher, so text typed before loading finished is still
 * applied. The logged-in user is left out of the list except in type 99.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.MemberHolder;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.SearchMemberAdapter;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.calvirel.core.ChatDataRepository;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

public class SearchMemberActivity extends BaseActivity implements SearchMemberAdapter.OnItemClickListener {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_my_friend)
    RecyclerView rvMyFriend;
    @BindView(R.id.rl_list)
    LinearLayout rlList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SearchMemberAdapter mFriendSendAdapter;
    /**
     * Only one request is made, for page 1 with up to 500 members; page is never advanced here, so
     * members beyond the first 500 are not loaded.
     */
    protected int page = 1;
    protected int size = 500;
    /**
     * The full loaded list that every filter pass reads; setFriendData replaces it.
     */
    private List<GroupMemberInfo> friendsDataList = new ArrayList<>();
    /**
     * Reused across passes and cleared at the start of each, so it always holds one pass's
     * matches.
     */
    private ArrayList<GroupMemberInfo> searchList = new ArrayList<>();
    private String mTargetId;
    /**
     * 99 selects the message-search mode and the "按群成员查找" title; any other value is passed back
     * inside the MemberHolder.
     */
    private int type;
    /**
     * Kept so setFriendData can run the same filter again after data arrives.
     */
    private TextWatcher searchWatcher;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 1 when the extra is absent, which selects the pick-and-return mode.
        type = getIntent().getIntExtra("type", 1);
        if(type==99){
            tvTitle.setText("按群成员查找");
        }
        mTargetId = getIntent().getStringExtra("targetId");
        mFriendSendAdapter = new SearchMemberAdapter(this);
        rvMyFriend.setLayoutManager(new LinearLayoutManager(this));
        // 去掉recycleView 刷新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvMyFriend.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvMyFriend.setItemAnimator(null);
        mFriendSendAdapter.setOnAdapterClickListener(this);
        rvMyFriend.setAdapter(mFriendSendAdapter);
        // The fetch starts before the watcher exists; setFriendData handles a result that arrives
        // first by filling the adapter directly.
        getNewFriends();
        initListener();
    }

    private void initListener() {
        etSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editText = editable.toString();
                if (!TextUtils.isEmpty(editText)) {
                    searchList.clear();
                    // Members with an empty nickname never match a non-empty search.
                    if (friendsDataList != null && friendsDataList.size() > 0) {
                        for (int i = 0; i < friendsDataList.size(); i++) {
                            if (!TextUtils.isEmpty(friendsDataList.get(i).getNickname())) {
                                String fidName = friendsDataList.get(i).getNickname();
                                // Text with a Latin letter matches case-insensitively. Other
                                // text must match as a plain substring. Example: "a" and "an"
                                // both match "Anna".
                                if (editText.matches(".*[a-zA-Z].*")) {
                                    if (fidName.toLowerCase().contains(editText.toLowerCase())) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                } else {
                                    if (fidName.contains(editText)) {
                                        searchList.add(friendsDataList.get(i));
                                    }
                                }
                            }
                        }
                    }

                    // With no matches the list is hidden and the empty view shown, while the
                    // adapter keeps its previous rows.
                    if (searchList != null && searchList.size() > 0) {
                        mFriendSendAdapter.setFriendDate(searchList);
                        rlList.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                    } else {
                        rlList.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Clearing the text shows the whole loaded list again.
                    mFriendSendAdapter.setFriendDate(friendsDataList);
                    rlList.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                }

            }
        });
    }

    public static void start(Context context,String targetId,int type) {
        Intent starter = new Intent(context, SearchMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @SuppressLint("AutoDispose")
    public void getNewFriends() {
        GroupRequest friendNewRequest = new GroupRequest();
        friendNewRequest.pageNum = page;
        friendNewRequest.pageSize = size;
        friendNewRequest.setChatGroupId(mTargetId);
        // The group id goes both in the request and as a separate argument; only the success
        // callback is handled, and its list goes to setFriendData.
        ChatDataRepository.fetchGroupMembers(friendNewRequest, mTargetId, new ApiCallbacks.ResultCallback<List<GroupMemberInfo>>() {
            @Override
            public void onResult(List<GroupMemberInfo> result) {
                setFriendData(result);
            }
        });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_group_member;
    }


    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true,0.2f).statusBarView(statusBar).init();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onItem(GroupMemberInfo memberInfo, int position) {
        // In pick mode the chosen member and type are posted for whichever screen listens, then
        // this screen closes.
        if(type!=99){
            EventBus.getDefault().post(new MemberHolder(memberInfo,type));
            finish();
        }else{
            // For type 99 this screen stays open underneath, and the member's htUserId is passed
            // as a string with the group id.
            SearchMessageMemberActivity.start(SearchMemberActivity.this,String.valueOf(memberInfo.getHtUserId()), mTargetId);
        }

    }

    public void setFriendData(List<GroupMemberInfo> friendsDataList) {
        // Replaces the list that the search filters, and reapplies any text typed before the
        // load finished.
        this.friendsDataList = friendsDataList;
        UserInfo user = UserSessionManager.getUserInfo(this);
        // A null or empty result leaves the adapter and the earlier list display unchanged.
        if (this.friendsDataList != null && this.friendsDataList.size() > 0) {
            for (int i=0;i<this.friendsDataList.size();i++){
                // Outside type 99, the entry whose htUserId equals the logged-in user's id is
                // removed so a user cannot pick themself.
                if(type!=99&&Objects.equals(this.friendsDataList.get(i).getHtUserId(), user.getId())){
                    this.friendsDataList.remove(i);
                }
            }
            // Re-running the watcher with the current text filters the new list, or shows all of
            // it when the text is empty.
            if (searchWatcher != null) {
                searchWatcher.afterTextChanged(etSearch.getText());
            } else {
                mFriendSendAdapter.setFriendDate(this.friendsDataList);
            }
        }
    }



}
