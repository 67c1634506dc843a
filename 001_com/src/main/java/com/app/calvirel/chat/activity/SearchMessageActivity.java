/*
 * Searches private and group conversations for text messages that match what the user types, and
 * shows the matching conversations in a list or an empty-state label. initData creates the adapter
 * and sets up the RecyclerView before it attaches the text watcher. After that, every edit of the
 * search box calls searchMessage, which trims the text and asks RongIMClient for results. The
 * asynchronous callback passes the results to setMessageList, which hands them to the adapter
 * together with the query and toggles the list against the empty label. The cancel button hides
 * the keyboard and closes the screen.
 */
package com.app.huataolife.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.app.huataolife.chat.adapter.SearchMessageAdapter;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息
 */
public class SearchMessageActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.empty_msg)
    TextView emptyMsg;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    /**
     * Holds the last trimmed query; it is passed to the adapter with each non-empty result list.
     */
    private String mEdtText = "";
    private int type;
    private SearchMessageAdapter mAdapter;
    /**
     * Replaced, not appended, by each non-empty result, so the list only shows matches for the
     * latest query.
     */
    private List<SearchConversationResult> searchList = new ArrayList<>();

    private void initListener() {
        // Nothing delays or cancels searches, so each keystroke starts its own search.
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
                // This raw value is overwritten straight away by the trimmed text inside
                // searchMessage.
                mEdtText = arg0.toString();
                searchMessage();

            }
        });
    }

    private void searchMessage() {
        // Trimming makes "  abc " and "abc" search the same; input that is only whitespace becomes
        // an empty string and is still sent.
        mEdtText = etSearch.getText().toString().trim();
        // Only private and group conversations are searched, and only messages whose object name
        // is the text-message type "RC:TxtMsg".
        Conversation.ConversationType[] conversationType = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
        String[] type = new String[]{"RC:TxtMsg"};
        RongIMClient.getInstance().searchConversations(mEdtText, conversationType, type, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> messages) {
                setMessageList(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // A failed search looks the same to the user as a search with no results.
                rvMessage.setVisibility(View.GONE);
                emptyMsg.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setMessageList(List<SearchConversationResult> messages) {
        // A null list and an empty list both show the empty label; the adapter keeps its previous
        // data but the list is hidden.
        if (messages != null && messages.size() > 0) {
            searchList = messages;
            mAdapter.setData(searchList, mEdtText);
            rvMessage.setVisibility(View.VISIBLE);
            emptyMsg.setVisibility(View.GONE);
        } else {
            rvMessage.setVisibility(View.GONE);
            emptyMsg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK allows callers to start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, SearchMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Falls back to 0 when the caller put no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        mAdapter = new SearchMessageAdapter(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMessage.setItemAnimator(null);
        rvMessage.setAdapter(mAdapter);
        // The listener is attached last because its callbacks reach mAdapter, which must already
        // exist.
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search_message;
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
        // Turns the status bar icons dark and uses the bound statusBar view as the bar's
        // placeholder.
        immersionBar.statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
    }

    @OnClick({R.id.tv_cancel})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        final int id = view.getId();
        // antiShakeUtil comes from BaseActivity; when it reports a fast repeat click on this id,
        // the click is ignored.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.tv_cancel) {
            // The keyboard is hidden before finish so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideKeyboard(this);
            finish();
        }
    }

}
