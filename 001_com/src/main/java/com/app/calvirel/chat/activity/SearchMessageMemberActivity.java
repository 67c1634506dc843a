/*
 * Shows the messages one member has sent in one group conversation, with no search box. start puts
 * userId and targetId into the intent. initData sets up the adapter and list, then calls
 * initListener, which reads those extras, fixes the conversation type to GROUP and runs the search
 * once. The asynchronous result goes through setMessageList, which appends the messages and hands
 * them to the adapter together with userId. A failed search and an empty result both show the
 * empty label.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.SearchMessageMemberListAdapter;
import com.app.huataolife.utils.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员聊天信息
 */
public class SearchMessageMemberActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    private String mEdtText = "";
    private SearchMessageMemberListAdapter mAdapter;
    /**
     * Filled with addAll; because the search runs once per initData, it normally holds one result
     * set.
     */
    private List<io.rong.imlib.model.Message> searchList = new ArrayList<>();

    private String userId;
    private String targetId;
    private Conversation.ConversationType conversationType;

    private void initListener() {
        // Both ids come from the extras set by start; they are not checked before use.
        userId = getIntent().getStringExtra("userId");
        targetId = getIntent().getStringExtra("targetId");
        // The type is always GROUP, so targetId is used as a group id.
        conversationType = Conversation.ConversationType.GROUP;
        searchMessage();
    }

    private void searchMessage() {
        // Asks for at most 100 messages from userId in the conversation targetId; any messages
        // beyond that count are not shown.
        RongIMClient.getInstance().searchMessagesByUser(conversationType, targetId, userId, 100, 0L, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                setMessageList(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On failure the list is hidden and the empty label shown, the same as for no
                // results.
                rvMessage.setVisibility(View.GONE);
                emptyMsg.setVisibility(View.VISIBLE);
            }
        });

    }

    private void setMessageList(List<io.rong.imlib.model.Message> messages) {
        if (messages != null && messages.size() > 0) {
            // Appends rather than replaces, unlike the keyword search screens.
            searchList.addAll(messages);
            // The adapter gets the sender's userId rather than a search keyword.
            mAdapter.setData(searchList, userId);
            rvMessage.setVisibility(View.VISIBLE);
            emptyMsg.setVisibility(View.GONE);
        } else {
            rvMessage.setVisibility(View.GONE);
            emptyMsg.setVisibility(View.VISIBLE);
        }
    }


    public static void start(Context context, String userId, String targetId) {
        Intent starter = new Intent(context, SearchMessageMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("targetId", targetId);
        starter.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mAdapter = new SearchMessageMemberListAdapter(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMessage.setItemAnimator(null);

        rvMessage.setAdapter(mAdapter);
        // The search starts only after the adapter is attached, because its callback writes into
        // mAdapter.
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search_message_member;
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

    @OnClick({R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        final int id = view.getId();
        // Fast repeat taps on the same view are ignored.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            // Hides the keyboard, then closes the screen.
            KeyboardUtils.hideKeyboard(this);
            finish();
        }
    }

}
