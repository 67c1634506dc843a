/*
 * Screen that shows the paged comments of one moment, received through start, with a bottom input
 * that posts either a top-level comment or a reply to a chosen comment. initData reads the intent
 * extras, builds the adapter, wires the listeners and loads page 1. getData then fetches a page,
 * and getDataListSuccess either replaces mData or appends to it, depending on isClear. The isReply
 * flag is shared by the send button, the keyboard send action, touch handling and the
 * ReplyCommentEvent handler, and it decides which request publishComment builds. EventBus handlers
 * keep info in step with changes made elsewhere, reload after deletions and close the screen when
 * this moment is deleted.
 */
package com.app.huataolife.find.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.ReplyCommentDialogFragment;
import com.app.huataolife.event.CommentEvent;
import com.app.huataolife.event.DeleteCommentEvent;
import com.app.huataolife.event.DeleteEvent;
import com.app.huataolife.event.DeleteReplyEvent;
import com.app.huataolife.event.FollowEvent;
import com.app.huataolife.event.ReplyCommentEvent;
import com.app.huataolife.find.adapter.FindCommentAdapter;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.DynamicResponse;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.find.CommentListRequest;
import com.app.huataolife.pojo.ht.request.find.CommentRequest;
import com.app.huataolife.pojo.ht.request.find.DeleteRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.action.DynamicActions;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.OnLoadMoreListener;

//发现页全部评论
public class AllCommentActivity extends BaseActivity {
    /**
     * These view fields are assigned by AllCommentActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * page is 1-based and is sent as pageNum; size is the pageSize of every list request.
     */
    protected int page = 1;
    protected int size = 10;
    /**
     * True makes the next response replace mData (refresh); false makes it append (load more).
     */
    protected boolean isClear = true;

    private ArrayList<DynamicInfo> mData = new ArrayList<>();
    private FindCommentAdapter mAdapter;
    /**
     * Position supplied by the caller of start; it is echoed back in CommentEvent and in the
     * delete and user-action calls.
     */
    private int mPosition;
    /**
     * info is the moment whose comments are shown; commentInfo is the comment being replied to,
     * set by ReplyCommentEvent.
     */
    private DynamicInfo info, commentInfo;
    /**
     * 1 sends a top-level comment and 2 sends a reply to commentInfo; any other value makes the
     * send paths do nothing.
     */
    private int isReply = 1;
    /**
     * Total count from the last list response, handed to the adapter with every setData call.
     */
    private int total = 0;
    /**
     * Dialog returned by showUserActions, kept so onDestroy can dismiss it.
     */
    private Dialog dialog;

    /**
     * Fetches page `page` of `size` comments for info. doFinally runs onFinally after success or
     * failure, and AutoDispose ties the subscription to the activity's lifecycle.
     */
    @SuppressLint("AutoDispose")
    private void getData() {
        CommentListRequest request = new CommentListRequest();
        request.pageNum = page;
        request.pageSize = size;
        if (info != null) request.setHtFriendMomentsId(info.getId());
        ApiManager.getInstance().getFindApi().getCommentList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<DynamicResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // A failed load-more rolls the page back, so the next scroll asks for the
                        // same page again: if page 3 fails, page returns to 2 and the next
                        // onLoadMore requests 3. A failed refresh keeps page at 1.
                        if (!isClear && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onData(DynamicResponse bean) {
                        // A null body leaves mData and total unchanged.
                        if (bean != null) {
                            total = bean.getTotal();
                            getDataListSuccess(bean.getList());
                        }
                    }
                });
    }

    private void initBottomView() {
        // The keyboard's send action goes through the same isReply branching as the tv_send click.
        // Returning true consumes only IME_ACTION_SEND; other actions fall through to the default
        // handling.
        etMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEND:
                        if (isReply == 1) {
                            sendCommentContent(1);
                        } else if (isReply == 2) {
                            sendCommentContent(2);
                        }
                        return true;
                }
                return false;
            }
        });
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        //下拉刷新
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // 上拉加载更多
        mReUseListView.getListView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is skipped while a pull-to-refresh is running, so page is not
                // incremented while refreshData has reset it to 1.
                if (!mReUseListView.getSwipeList().isRefreshing()) {
                    isClear = false;
                    page++;
                    getData();
                }
            }
        });

        mReUseListView.setAdapter(mAdapter);
        // Tapping reply on a comment opens ReplyCommentDialogFragment with the moment id, user id
        // and that comment.
        mAdapter.setOnAdapterClickListener(new FindCommentAdapter.CommentClickListener() {
            @Override
            public void onReply(Long htFriendMomentsId, Long htUserId, DynamicInfo info) {
                ReplyCommentDialogFragment dialogFragment =
                        new ReplyCommentDialogFragment(htFriendMomentsId, htUserId, info);
                dialogFragment.show(getSupportFragmentManager(), "ReplyCommentDialogFragment");
            }
        });
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lands outside both that
     * field and the send button. Bounds come from getLocationInWindow, and the strict comparisons
     * treat edge pixels as outside: a field at left 20 with width 300 counts x from 21 to 319 as
     * inside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // The send button is excluded as well. Otherwise dispatchTouchEvent would reset
                // isReply to 1 on ACTION_DOWN before the click fires, and a reply would go out as
                // a top-level comment.
                tvSend.getLocationInWindow(l);
                int left1 = l[0],
                        top1 = l[1],
                        bottom1 = top1 + tvSend.getHeight(),
                        right1 = left1 + tvSend.getWidth();
                if (event.getX() > left1 && event.getX() < right1
                        && event.getY() > top1 && event.getY() < bottom1) {
                    // 点击发送按钮的事件，忽略它。
                    return false;
                } else {
                    return true;
                }
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. A touch outside the input switches back to comment mode
        // and hides the keyboard, and the event is still passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                etMessage.setHint("友善评论，文明发言");
                isReply = 1;
                //隐藏软键盘
                if (view.getWindowToken() != null) {
                    KeyboardUtils.hideKeyboard(this);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Type 1 sends topId and parentId as 0, which marks a top-level comment. Type 2 uses
     * commentInfo's id for both, so it requires commentInfo to be set by an earlier
     * ReplyCommentEvent.
     */
    @SuppressLint("AutoDispose")
    private void publishComment(String content, int isReplyType) {
        CommentRequest request = new CommentRequest();
        request.setContent(content);
        if (info != null) request.setHtFriendMomentsId(info.getId());
        if (isReplyType == 1) {
            request.setTopId(0l);
            request.setParentId(0l);
        } else if (isReplyType == 2) {
            request.setTopId(commentInfo.getId());
            request.setParentId(commentInfo.getId());
        }
        ApiManager.getInstance().getFindApi().addComment(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        // On failure the server message is shown, and the typed text and reply
                        // mode are kept.
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object object) {
                        // On success the input is cleared and the screen returns to comment mode
                        // before the result is applied.
                        isReply = 1;
                        etMessage.setText("");
                        etMessage.setHint("友善评论，文明发言");
                        // For a new comment the count on info is raised locally, broadcast with
                        // mPosition so other screens can update that item, and the list is
                        // reloaded from page 1.
                        if (isReplyType == 1) {
                            info.setCommentNumber(info.getCommentNumber() + 1);
                            EventBus.getDefault().post(new CommentEvent(info, mPosition));
                            refreshData();
                        } else if (isReplyType == 2) {
                            // For a reply the list is not reloaded. A local entry holding the text
                            // and the current user's nickname is added to commentInfo's reply
                            // list.
                            List<DynamicInfo> replyList = commentInfo.getReplyList();
                            DynamicInfo info = new DynamicInfo();
                            info.setContent(content);
                            UserInfo userInfo = UserSessionManager.getUserInfo(AllCommentActivity.this);
                            info.setNickname(userInfo.getNickname());
                            replyList.add(info);
                            // The child count is raised only when it is already non-zero; a
                            // comment at 0 stays at 0.
                            if (commentInfo.getChildrenCommentsNum() != 0) {
                                commentInfo.setChildrenCommentsNum(commentInfo.getChildrenCommentsNum() + 1);
                            }

                            // The scan does not stop at the first match, so the last entry with
                            // commentInfo's id wins. When none is found, the adapter is not
                            // notified.
                            int index = -1;
                            for (int i = 0; i < mData.size(); i++) {
                                if (Objects.equals(commentInfo.getId(), mData.get(i).getId())) {
                                    index = i;
                                }
                            }
                            if (index != -1) {
                                mData.set(index, commentInfo);
                                mAdapter.notifyItemChanged(index, 0);
                                mAdapter.setData(mData, AllCommentActivity.this.info, total);
                            }
                        }
                    }
                });
    }

    /**
     * Input is trimmed, so whitespace alone counts as empty and triggers a mode-specific toast
     * instead of a request. The keyboard hides as soon as the request is issued, before any
     * response.
     */
    private void sendCommentContent(int isReply) {
        String content = etMessage.getText().toString().trim();
        if (!content.isEmpty()) {
            publishComment(content, isReply);
            KeyboardUtils.hideKeyboard(this);
        } else {
            if (isReply == 1) showToast("请输入要评论的内容");
            else showToast("请输入要回复的内容");
        }
    }

    /**
     * Packs the moment and its position under the keys that initData reads back; putSerializable
     * means DynamicInfo must be Serializable.
     */
    public static void start(Activity activity, DynamicInfo info, int mPosition) {
        Intent intent = new Intent(activity, AllCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DynamicInfo", info);
        bundle.putInt("mPosition", mPosition);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Runs after every list request, successful or not, to end both the swipe spinner and the
     * load-more state. The null check covers a response that arrives after unbind has cleared the
     * view.
     */
    public void onFinally() {
        if (mReUseListView != null) {
            mReUseListView.getSwipeList().setRefreshing(false);
            mReUseListView.getListView().refreshComplete(10);
        }
    }

    /**
     * Clears the no-more flag so that load-more works again after an earlier empty page, then
     * shows the spinner and reloads page 1 in replace mode.
     */
    public void refreshData() {
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_all_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        info = (DynamicInfo) getIntent().getSerializableExtra("DynamicInfo");
        mPosition = getIntent().getIntExtra("mPosition", 0);
        // The adapter must exist before initListener, which attaches it to the list and sets its
        // click listener.
        mAdapter = new FindCommentAdapter(this, info);
        initListener();
        initBottomView();
        if (info != null) {
            getData();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<DynamicInfo> list) {
        if (isClear) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            if (mReUseListView != null)
                mReUseListView.getListView().setNoMore(true);
        }
        mAdapter.setData(mData, info, total);
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.iv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
            mAdapter.AliPlayerPause();
        } else if (id == R.id.tv_send) {
            if (isReply == 1) {
                sendCommentContent(1);
            } else if (isReply == 2) {
                sendCommentContent(2);
            }
        } else if (id == R.id.iv_more) {
            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (userInfo != null) {
                if (Objects.equals(info.getHtUserId(), userInfo.getId())) {
                    DynamicActions.getInstance().deleteMoment(info, mPosition);
                } else {
                    dialog = DynamicActions.getInstance().showUserActions(
                            AllCommentActivity.this, info, mPosition);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the adapter's player whenever the screen leaves the foreground.
        mAdapter.AliPlayerPause();
        MobclickAgent.onPause(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        if (event != null) {
            info = event.info;
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void getFriendMomentDetail(DynamicInfo fInfo) {
        DeleteRequest request = new DeleteRequest();
        request.setFriendMomentsId(fInfo.getId());
        ApiManager.getInstance().getFindApi().getMomentDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<DynamicInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onData(DynamicInfo info) {
                        if (info != null) {
                            AllCommentActivity.this.info = info;
                            mAdapter.setData(mData, AllCommentActivity.this.info, total);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent event) {
        if (event != null) {
            DynamicInfo info = event.info;
            // Only events for the moment shown on this screen trigger a details reload.
            if (Objects.equals(info.getId(), this.info.getId())) {
                getFriendMomentDetail(info);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteCommentEvent event) {
        if (event != null) {
            info.setCommentNumber(info.getCommentNumber() - 1);
            EventBus.getDefault().post(new CommentEvent(info, mPosition));
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteReplyEvent event) {
        // Deleting a reply reloads the list without touching info's comment count.
        if (event != null) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyCommentEvent event) {
        if (event != null) {
            commentInfo = event.info;
            etMessage.setHint("@" + commentInfo.getNickname());
            isReply = 2;
            etMessage.setFocusable(true);
            etMessage.setFocusableInTouchMode(true);
            etMessage.requestFocus();
            //上拉软键盘
            KeyboardUtils.showKeyboard(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteEvent event) {
        // Closes the screen only when the deleted moment is the one shown.
        if (event != null && Objects.equals(event.info.getId(), info.getId())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        mAdapter.AliPlayerDestroy();
    }
}
