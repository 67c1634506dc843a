/*
 * Searches the messages of a single conversation for a keyword, in one of three modes chosen by
 * the int "type" extra. In mode 0, which the Conversation overload of start produces because it
 * puts no "type", the header shows the conversation's name and avatar, the query comes pre-filled
 * and the search runs at once. Mode 1 searches a private conversation and mode 2 a group
 * conversation by targetId, and both wait for typing; mode 2 also shows a group button that opens
 * member search. Each edit re-runs searchMessages with the trimmed text. A successful search
 * updates the list and a count label; a failed one posts message 2 to mHandler.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.SearchMessageListAdapter;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.rongyun.RongYunUtils;

/**
 * 聊天信息
 */
public class SearchMessageMoreActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvNickname;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_userInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;

    private String mEdtText = "";
    /**
     * Mode: 0 opens from a Conversation, 1 from a private targetId, 2 from a group targetId.
     */
    private int type = 0;
    private SearchMessageListAdapter mAdapter;
    private List<io.rong.imlib.model.Message> searchList = new ArrayList<>();
    /**
     * Only assigned in mode 0; the header click handler reads its target id.
     */
    private Conversation conversation;
    private String targetId;
    private Conversation.ConversationType conversationType;
    /**
     * Mode 0's initial query, copied into the search box.
     */
    private String searchStr;

    private void initListener() {
        type = getIntent().getIntExtra("type", 0);
        // setSearchInfo must run before the watcher is attached, so that the pre-fill in mode 0
        // does not trigger a watcher search before targetId and conversationType are set.
        setSearchInfo();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                mEdtText = arg0.toString();
                searchMessage();

            }
        });
    }

    private void searchMessage() {
        mEdtText = etSearch.getText().toString().trim();
        // Searches only within conversationType/targetId for the trimmed query.
        RongIMClient.getInstance().searchMessages(conversationType, targetId, mEdtText, 0, 0L, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                setMessageList(messages);
                // Shows the count as text, for example 3 results gives "3条相关的聊天记录"; the label is
                // hidden in modes 1 and 2.
                tvContent.setText(messages.size() + "条相关的聊天记录");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // The error path goes through mHandler instead of touching the views directly in
                // the callback.
                mHandler.sendEmptyMessage(2);
            }
        });

    }

    private void setMessageList(List<io.rong.imlib.model.Message> messages) {
        if (messages != null && messages.size() > 0) {
            // Replaces the list, so only the latest query's matches are shown.
            searchList = messages;
            mAdapter.setData(searchList, mEdtText);
            rvMessage.setVisibility(View.VISIBLE);
            emptyMsg.setVisibility(View.GONE);
            // Mode 0 re-shows the count label; mode 2 hides the group button once there are
            // results.
            if (type == 0) {
                tvContent.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                llGroup.setVisibility(View.GONE);
            }
        } else {
            // With no results, the mode-specific views keep their current visibility.
            rvMessage.setVisibility(View.GONE);
            emptyMsg.setVisibility(View.VISIBLE);
        }
    }

    private void setSearchInfo() {
        if (type == 0) {
            searchStr = getIntent().getStringExtra("searchStr");
            // Mode 0 needs this parcelable; the header branches below read it directly.
            conversation = getIntent().getParcelableExtra("conversation");
            // Types other than GROUP and PRIVATE leave the name and avatar as laid out.
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongYunUtils.getInstance().getGroupInfo2(conversation.getTargetId());
                // If the group cannot be found locally, the header keeps its default name and
                // icon; the avatar loads only when a portrait Uri exists.
                if (group != null) {
                    tvNickname.setText(group.getName());
                    if (group.getPortraitUri() != null) {
                        ImageLoader.loadImage(this, userIcon, group.getPortraitUri().toString());
                    }
                }
            } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(conversation.getTargetId());
                if (userInfo != null) {
                    tvNickname.setText(userInfo.getName());
                    ImageLoader.loadImage(this, userIcon, userInfo.getPortraitUri());
                }
            }
            // Set before the watcher exists, so this does not search by itself; the explicit call
            // below runs after targetId and the type are known.
            etSearch.setText(searchStr);
            targetId = conversation.getTargetId();
            conversationType = conversation.getConversationType();
            // The search must come after targetId and conversationType are assigned, or it would
            // query with nulls.
            searchMessage();
            llUserInfo.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            targetId = getIntent().getStringExtra("targetId");
            conversationType = Conversation.ConversationType.PRIVATE;
            llUserInfo.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        } else if (type == 2) {
            targetId = getIntent().getStringExtra("targetId");
            conversationType = Conversation.ConversationType.GROUP;
            llUserInfo.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            // The group button is shown only in mode 2 and hidden again by setMessageList when
            // results arrive.
            llGroup.setVisibility(View.VISIBLE);
        }
    }


    public static void start(Context context, Conversation conversation, String searchStr) {
        Intent starter = new Intent(context, SearchMessageMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("conversation", conversation);
        bundle.putString("searchStr", searchStr);
        starter.putExtras(bundle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * This overload is for modes 1 and 2, which read targetId instead of a Conversation.
     */
    public static void start(Context context, int type, String targetId) {
        Intent starter = new Intent(context, SearchMessageMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("targetId", targetId);
        starter.putExtras(bundle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mAdapter = new SearchMessageListAdapter(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMessage.setItemAnimator(null);
        rvMessage.setAdapter(mAdapter);
        // Runs after the adapter is attached, because mode 0 searches immediately and its callback
        // uses mAdapter.
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search_message_more;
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
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_group, R.id.ll_userInfo})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.tv_cancel) {
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.tv_group) {
            // Opens member search for this group's targetId.
            SearchMemberActivity.start(this, targetId, 99);
        } else if (id == R.id.ll_userInfo) {
            // conversation is only assigned in mode 0, the mode that makes this header visible;
            // the route target comes from it.
            if (conversationType == Conversation.ConversationType.GROUP) {
                ConversationIdentifier conversationIdentifier = ConversationIdentifier.obtainGroup(conversation.getTargetId());
                // The top activity from AppHolder is used as the context for opening the
                // conversation screen.
                RouteUtils.routeToConversationActivity(AppHolder.getTopActivity(), conversationIdentifier, null);
            } else if (conversationType == Conversation.ConversationType.PRIVATE) {
                ConversationIdentifier conversationIdentifier = ConversationIdentifier.obtainPrivate(conversation.getTargetId());
                RouteUtils.routeToConversationActivity(AppHolder.getTopActivity(), conversationIdentifier, null);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void handleMessage(android.os.Message msg) {
            // Only what == 2 is handled; searchMessage's onError sends it.
            if (msg.what == 2) {
                // Skips view updates once the activity is finishing.
                if (!isFinishing()) {
                    rvMessage.setVisibility(View.GONE);
                    // On error both the list and the empty label are hidden, unlike the
                    // empty-result path in setMessageList; mode 2 brings the group button back.
                    emptyMsg.setVisibility(View.GONE);
                    if (type == 0) {
                        tvContent.setVisibility(View.GONE);
                    } else if (type == 2) {
                        llGroup.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

}
