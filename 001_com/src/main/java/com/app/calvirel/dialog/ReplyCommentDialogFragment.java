/*
 * Shows a full-screen list of the replies under one comment, with the comment itself at the top,
 * and lets the user post a reply to the comment or to one of its replies. Replies are fetched from
 * the find API and reloaded on the refresh icon, on each DeleteReplyEvent and after a successful
 * post. The isReply field picks the target: 1 answers commentInfo, and 2 answers replyInfo, which
 * a ReplyReplyEvent sets. isReply is read when the popup is built and when the request is filled,
 * and it is reset to 1 after each post. The fragment stays registered on EventBus from onCreate to
 * onDestroy.
 */
package com.app.huataolife.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.event.DeleteReplyEvent;
import com.app.huataolife.event.ReplyReplyEvent;
import com.app.huataolife.find.adapter.FindReplyAdapter;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.request.find.CommentRequest;
import com.app.huataolife.pojo.ht.request.find.ReplyListRequest;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.FixRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyCommentDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.etv_content)
    TextView etvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mListView)
    FixRecyclerView mListView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.refreshIv)
    ImageView refreshIv;
    @BindView(R.id.et_message)
    TextView etMessage;
    @BindView(R.id.ll_reply_comment)
    LinearLayout llReplyComment;
    /**
     * Clicking this view closes the dialog, as closeIv does.
     */
    @BindView(R.id.view)
    View rootView;
    /**
     * The comment whose replies are listed; when it is null, as with the no-arg constructor, the
     * header is skipped and no reload runs.
     */
    private DynamicInfo commentInfo;
    /**
     * The target of a reply to a reply, taken from the last ReplyReplyEvent.
     */
    private DynamicInfo replyInfo;

    /**
     * The backing list handed to the adapter through setData on each reload.
     */
    private ArrayList<DynamicInfo> mData = new ArrayList();
    private FindReplyAdapter mAdapter;
    private OnCommentSubmitListener onClickListener;
    /**
     * The last popup shown, kept so that a successful post and onDestroy can close it.
     */
    private ReplyPopup mCommentPopupWindow;

    //    1 回复评论 2 回复评论下的回复
    private int isReply = 1;
    /**
     * The moment id sent with both the list request and the post request.
     */
    private Long htFriendMomentsId;
    /**
     * Passed to the adapter with each reload.
     */
    private Long htUserId;

    public ReplyCommentDialogFragment() {
    }

    /**
     * Reloads the whole reply list of commentInfo and does nothing while commentInfo is null.
     * mData is replaced by any non-null result, so only a failure leaves the old replies on screen.
     */
    @SuppressLint("AutoDispose")
    private void getReplyData() {
        if (commentInfo == null) {
            return;
        }
        ReplyListRequest request = new ReplyListRequest();
        request.setHtFriendMomentsId(htFriendMomentsId);
        request.setTopCommentId(commentInfo.getId());
        ApiManager.getInstance().getFindApi()
                .getReplyList(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<DynamicInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {

                    }

                    @Override
                    public void onData(List<DynamicInfo> list) {
                        // A null list leaves the current replies in place.
                        if (list != null) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            mData.addAll(list);
                            mAdapter.setData(mData, commentInfo.getId(), htUserId);
                            // Guarded against a null tvTitle; with 5 replies the title reads 5条回复.
                            if(tvTitle!=null){
                            tvTitle.setText(mData.size() + "条回复");}

                        }
                    }
                });
    }

    /**
     * Must run before getReplyData, because onData uses mAdapter and mAdapter is created here.
     */
    private void initListener() {
        rootView.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);
        llReplyComment.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new FindReplyAdapter(requireActivity());
        mListView.setAdapter(mAdapter);
    }

    /**
     * Posts commentContent as a reply. With isReply 1 both the top id and the parent id are the
     * comment id. With 2 the top id is the comment id and the parent id is the id of replyInfo.
     * Any other value leaves both unset.
     */
    @SuppressLint("AutoDispose")
    private void sendCommentContent(String commentContent) {
        CommentRequest request = new CommentRequest();
        request.setContent(commentContent);
        request.setHtFriendMomentsId(htFriendMomentsId);
        if (isReply == 1) {
            request.setTopId(commentInfo.getId());
            request.setParentId(commentInfo.getId());
        } else if (isReply == 2) {
            request.setTopId(commentInfo.getId());
            request.setParentId(replyInfo.getId());
        }
        ApiManager.getInstance().getFindApi()
                .addComment(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        // The message from the server is shown as a short toast.
                        ToastUtils.showToastShort(requireActivity(), msg);
                    }

                    @Override
                    public void onData(Object object) {

                        // On success the popup closes, the input label goes back to @ plus the
                        // comment author's nickname, and the target is reset to the comment.
                        if (mCommentPopupWindow != null) {
                            mCommentPopupWindow.dismiss();
                        }
                        if (etMessage != null) {
                            etMessage.setText("@" + commentInfo.getNickname());
                        }
                        isReply = 1;
                        // Reloads here. The DeleteReplyEvent posted next also reaches this
                        // fragment's own subscriber, which reloads again, and it passes the
                        // comment and -1 to any other subscribers.
                        getReplyData();
                        EventBus.getDefault().post(new DeleteReplyEvent(commentInfo, -1));
                    }
                });
    }

    @SuppressLint("WrongConstant")
    private void showCommentPopupWindow() {
        if (isReply == 1) {
            mCommentPopupWindow = new ReplyPopup(requireActivity(), isReply, commentInfo);
        } else {
            mCommentPopupWindow = new ReplyPopup(requireActivity(), isReply, replyInfo);
        }
        mCommentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mCommentPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mCommentPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mCommentPopupWindow.setReplyListener(new ReplyPopup.OnReplyListener() {
            @Override
            public void onReply(String comment) {

                sendCommentContent(comment);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Taps that ClickDebouncer reports as rapid for this view id are dropped.
        if (new ClickDebouncer().isRapidClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.refreshIv:
                getReplyData();
                break;
            case R.id.closeIv:
            // The close icon and the background view both dismiss the dialog.
            case R.id.view:
                dismiss();
                break;

            case R.id.ll_reply_comment:
                // Resets the target so that an earlier reply-to-reply does not carry over to this
                // reply to the comment.
                isReply = 1;
                showCommentPopupWindow();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, including before the view exists.
        EventBusUtils.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_reply_comment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unregister(this);
        // Closes a popup that is still open so it does not stay on screen after the fragment is
        // gone.
        if (mCommentPopupWindow != null) {
            mCommentPopupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteReplyEvent event) {
        if (event != null) {
            // Any DeleteReplyEvent reloads this list, whichever comment it carries.
            getReplyData();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Unlike the other dialogs, this one fills the screen in both width and height.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取Dialog的Window对象
        Window window = getDialog().getWindow();
        if (window != null) {

            int currentApiVersion = Build.VERSION.SDK_INT;

            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // These flags and the colour below make the status bar area transparent over the
            // dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);

            // 在API 24及以上版本，直接将状态栏半透明色设置为透明
            if (currentApiVersion >= Build.VERSION_CODES.N) {
                try {
                    // On API 24 and up, the decor view's internal semi-transparent status bar
                    // colour is set to transparent by reflection; any failure is ignored and the
                    // dialog still shows.
                    Field field = Class.forName("com.android.internal.policy.DecorView")
                            .getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(window.getDecorView(), Color.TRANSPARENT);
                } catch (Exception ignored) {
                }
            }
        }
        // Sets up the listeners and the adapter before any reload can use mAdapter.
        initListener();
        // Without a comment the header stays empty and no replies are fetched.
        if (commentInfo != null) {
            tvName.setText(commentInfo.getNickname());
            ImageLoader.load(requireActivity(), userIcon, commentInfo.getHeadImage());
            etvContent.setText(commentInfo.getContent());
            tvTime.setText(DateUtils.getTimeAgo(commentInfo.getCreateTime()));
            // The input label starts as @ plus the comment author's nickname.
            etMessage.setText("@" + commentInfo.getNickname());
            getReplyData();
        }
    }

    public void setOnClickListener(OnCommentSubmitListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyReplyEvent event) {
        // A reply row asks to be answered: its DynamicInfo becomes replyInfo, the hint names its
        // author, and the popup opens with isReply set to 2.
        if (event != null) {
            replyInfo = event.info;
            etMessage.setHint("回复@" + replyInfo.getNickname());
            isReply = 2;
            showCommentPopupWindow();
        }
    }

    /**
     * The only constructor that sets commentInfo and the two ids; the no-arg one leaves them null.
     */
    public ReplyCommentDialogFragment(Long htFriendMomentsId, Long htUserId, DynamicInfo data) {
        this.htFriendMomentsId = htFriendMomentsId;
        this.htUserId = htUserId;
        this.commentInfo = data;
    }

    public interface OnCommentSubmitListener {
        void onCommentSubmitted(String commentText, int collectType);
    }

}
