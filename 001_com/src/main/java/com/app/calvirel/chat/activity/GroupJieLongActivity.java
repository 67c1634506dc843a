/*
 * Runs the screen for a group JieLong list. It either creates a new list or adds to an existing
 * one, and the mode depends on whether a jieLongId extra was passed. In create mode the head,
 * example and tail fields are editable, and the list starts with one row holding the user's
 * nickname. In join mode those fields are locked, and the rows plus the originList snapshot come
 * from listJieLong. The adapter reports edits through onItem and onItemKeyHide, and these update
 * jieLongList, jieLongMap and the confirm button's look. Confirm collects the non-empty contents
 * into contentList and asks via a dialog when duplicates exist. It then calls createJieLong or
 * sendAndUpdateJieLong, sends the result to the group with RongYunUtils.sendJieLongToGroup, and
 * finishes.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.JsonUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.adapter.GroupJieLongListAdapter;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.pojo.ht.JieLongBean;
import com.app.huataolife.pojo.ht.JieLongInfo;
import com.app.huataolife.pojo.ht.JieLongResponse;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.pojo.ht.request.chat.JieLongCreateRequest;
import com.app.huataolife.pojo.ht.request.chat.JieLongUpdateRequest;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils3;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import network.ApiManager;
import network.RxSchedulers;

/**
 * Implements the adapter's listener, so row edits (onItem) and keyboard-hide events
 * (onItemKeyHide) come back to this activity and change its lists.
 */
public class GroupJieLongActivity extends BaseActivity implements GroupJieLongListAdapter.OnAdapterClickListener {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_example)
    ClearEditText etExample;
    @BindView(R.id.rv_long)
    FixRecyclerView rvLong;
    @BindView(R.id.et_supplement)
    ClearEditText etSupplement;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_example)
    LinearLayout llExample;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.root)
    LinearLayout root;

    private GroupJieLongListAdapter mGroupJieLongListAdapter;
    private UserInfo userInfo;
    /**
     * Last result of listJieLong. updateJieLongRequest reads its id and texts when updateList ends
     * up empty, so that path needs the list to have loaded first.
     */
    private JieLongResponse mJieLongResponse;
    /**
     * Rows shown by the adapter. In join mode, getChatChainList replaces this reference with the
     * list object taken from the response.
     */
    private List<JieLongInfo> jieLongList = new ArrayList<>();
    /**
     * Non-empty row contents, rebuilt before each duplicate check. A deduplicated copy is sent to
     * the server and serialized to JSON for the group message.
     */
    private List<String> contentList = new ArrayList<>();
    // 0：发起新接龙，1：参与已有接龙
    private int type;
    /**
     * A null or empty value selects create mode (type 0) in initData.
     */
    private String jieLongId;
    /**
     * Group id from the intent, sent as chatGroupId and used as the target of the group message.
     */
    private String mTargetId;
    /**
     * Snapshot of each loaded row's content and contentId. submitJieLong compares its size with
     * jieLongList, and updateJieLongRequest blanks any content that matches it.
     */
    private List<JieLongBean> originList = new ArrayList<>();

    /**
     * Rows edited in join mode, keyed by adapter position. A later edit at the same position
     * replaces the earlier one, so there is at most one entry per position.
     */
    private HashMap<Integer, JieLongInfo> jieLongMap = new HashMap<>();

    /**
     * Beans for the update request, cleared and rebuilt in submitJieLong.
     */
    private List<JieLongBean> updateList = new ArrayList<>();


    /**
     * Removes rows with empty content. It steps i back after each removal so the row that shifts
     * into slot i is also checked. Example: ["a","","","b"] loses index 1 twice and ends as
     * ["a","b"].
     */
    @Override
    public void onItemKeyHide() {
        for (int i = 0; i < jieLongList.size(); i++) {
            if (TextUtils.isEmpty(jieLongList.get(i).getContent())){
                jieLongList.remove(i);
                i--;
            }
        }
        mGroupJieLongListAdapter.setData(jieLongList);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. A null or empty
     * jieLongId opens create mode.
     */
    public static void start(Context context, String targetId, String jieLongId) {
        Intent intent = new Intent(context, GroupJieLongActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putString("jieLongId", jieLongId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_group_jie_long;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are read before the mode is chosen, because the mode depends only on
        // jieLongId.
        mTargetId = getIntent().getStringExtra("targetId");
        jieLongId = getIntent().getStringExtra("jieLongId");
        userInfo = UserSessionManager.getUserInfo(this);
        if (TextUtils.isEmpty(jieLongId)) {
            type = 0;
            if (userInfo != null) {
                // A new list has no participants yet, so the count text starts at 0.
                userName.setText("由" + userInfo.getNickname() + "发起接龙，参与接龙目前共0人");
                ImageLoader.loadImage(this, userIcon, userInfo.getHeadImage());
            }
            etContent.setEnabled(true);
            etExample.setEnabled(true);
            etSupplement.setEnabled(true);
            llTop.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llExample.setVisibility(View.VISIBLE);
        } else {
            type = 1;
            // Join mode locks the head, example and tail fields and hides their sections until
            // getChatChainList shows the non-empty ones again.
            etContent.setEnabled(false);
            etExample.setEnabled(false);
            etSupplement.setEnabled(false);
            llTop.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llExample.setVisibility(View.GONE);
            etExample.setTextColor(ContextCompat.getColor(this,R.color.color_A6A6A6));
        }
        // The adapter is given type so it can tell create rows from join rows.
        mGroupJieLongListAdapter = new GroupJieLongListAdapter(this, type);
        rvLong.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvLong.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, the setData calls made while typing update rows without
        // animation.
        rvLong.setItemAnimator(null);
        mGroupJieLongListAdapter.setOnAdapterClickListener(this);
        rvLong.setAdapter(mGroupJieLongListAdapter);

        if (type == 1) {
            // In join mode the confirm button starts with the light background. onItem switches it
            // only after the user has a non-empty row of their own.
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
            getChatChainList();
        } else {
            jieLongList.clear();
            // Create mode seeds one row with the creator's id and nickname, so the creator is
            // counted in the first submit.
            JieLongInfo jieLongInfo = new JieLongInfo();
            if (userInfo != null) {
                jieLongInfo.setCreateUserId(userInfo.getId());
                jieLongInfo.setContent(userInfo.getNickname());
            }
            jieLongList.add(jieLongInfo);
            mGroupJieLongListAdapter.setData(jieLongList);
        }
        initListener();
    }

    private void initListener(){
    }

    /**
     * Temporary flag for onItem's create-mode scan. It is reset to false right after being read,
     * so it carries nothing between calls.
     */
    private boolean isSubmit = false;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.iv_long})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Repeated fast clicks on the same view id are dropped, so confirm cannot send twice in a
        // row.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_confirm) {
            submitJieLong();
        } else if (viewId == R.id.iv_long) {
            // The new row belongs to the current user and is prefilled with their nickname. Its
            // contentId of 0 is what submitJieLong treats as a row to add; code is set to 1.
            JieLongInfo jieLongInfo = new JieLongInfo();
            if (userInfo != null) {
                jieLongInfo.setCreateUserId(userInfo.getId());
                jieLongInfo.setContent(userInfo.getNickname());
            }
            jieLongInfo.setCode(1);
            jieLongInfo.setContentId(0L);
            jieLongList.add(jieLongInfo);
            mGroupJieLongListAdapter.notifyItemInserted(mGroupJieLongListAdapter.getItemCount());
            mGroupJieLongListAdapter.setData(jieLongList);
            tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
        }
    }

    /**
     * Create mode validates the typed texts and rows and then creates the list. Join mode builds
     * updateList from new and edited rows and then updates it. Both modes run the duplicate check
     * on contentList first.
     */
    private void submitJieLong() {
        if (type == 0) {
            String content = etContent.getText().toString();
            // A blank head, or one that is only a newline, is sent as an empty string.
            if (TextUtils.isEmpty(content) || content.equals("\n")) {
                content = "";
            }
            String example = etExample.getText().toString();

            String supplement = etSupplement.getText().toString();

            contentList.clear();
            for (int i = 0; i < jieLongList.size(); i++) {
                String jieLongContent = jieLongList.get(i).getContent();
                if (!TextUtils.isEmpty(jieLongContent)) {
                    contentList.add(jieLongContent);
                }
            }
            // At least one non-empty row is required before creating; otherwise a toast is shown
            // and nothing is sent.
            if (contentList.size() == 0) {
                showToast("接龙格式请填写内容");
                return;
            }
            boolean isRepeat = StringUtils3.hasDuplicates(contentList);
            if(isRepeat){
                // The three texts are passed through so the dialog's "continue" option can send
                // the same create request.
                showRemoveDuplicateDialog(content,example,supplement);
            }else{
                submitJieLongRequest(content, example, supplement);
            }
        } else {
            // When the row count differs from the loaded snapshot, updateList gets the new rows
            // (contentId 0, non-empty) plus edited existing rows from jieLongMap.
            if (jieLongList.size() != originList.size()){
                updateList.clear();
                for (int i = 0; i < jieLongList.size(); i++) {
                    if(jieLongList.get(i).getContentId() == 0 && !TextUtils.isEmpty(jieLongList.get(i).getContent())){
                        JieLongBean jieLongBean = new JieLongBean();
                        jieLongBean.setContent(jieLongList.get(i).getContent());
                        jieLongBean.setId(jieLongId);
                        jieLongBean.setContentId(0L);
                        updateList.add(jieLongBean);
                    }
                }

                if(this.jieLongMap.size()>0){
                    for (JieLongInfo info:jieLongMap.values()) {
                        // Only edited rows with code 2 and a non-zero contentId count as changes
                        // to existing rows here.
                        if(info.getCode() == 2 && info.getContentId()!= 0){
                            JieLongBean jieLongBean = new JieLongBean();
                            jieLongBean.setContent(info.getContent());
                            jieLongBean.setContentId(info.getContentId());
                            jieLongBean.setId(jieLongId);
                            updateList.add(jieLongBean);
                        }
                    }
                }

                contentList.clear();
                for (int i = 0; i < jieLongList.size(); i++) {
                    String jieLongContent = jieLongList.get(i).getContent();
                    if (!TextUtils.isEmpty(jieLongContent)) {
                        contentList.add(jieLongContent);
                    }
                }

                // With no non-empty rows, the method returns without any message.
                if (contentList.size() == 0) {
                    return;
                }
                boolean isRepeat = StringUtils3.hasDuplicates(contentList);
                if(isRepeat){
                    showRemoveDuplicateDialog("","","");
                }else{
                    updateJieLongRequest();
                }
            }else{
                // When the count is unchanged, every edited row in jieLongMap goes into
                // updateList, whatever its code. If nothing was edited, confirm does nothing.
                if(jieLongMap.size()>0){
                    updateList.clear();
                    for (JieLongInfo info:jieLongMap.values()) {
                        JieLongBean updateJieLongBean = new JieLongBean();
                        updateJieLongBean.setContent(info.getContent());
                        updateJieLongBean.setContentId(info.getContentId());
                        updateJieLongBean.setId(jieLongId);
                        updateList.add(updateJieLongBean);
                    }

                    contentList.clear();
                    for (int i = 0; i < jieLongList.size(); i++) {
                        String jieLongContent = jieLongList.get(i).getContent();
                        if (!TextUtils.isEmpty(jieLongContent)) {
                            contentList.add(jieLongContent);
                        }
                    }
                    if (contentList.size() == 0) {
                        return;
                    }

                    boolean isRepeat = StringUtils3.hasDuplicates(contentList);
                    if(isRepeat){
                        showRemoveDuplicateDialog("","","");
                    }else{
                        updateJieLongRequest();
                    }
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent.onPause and onResume are paired with the activity's own pause and resume.
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses dark status-bar text and the statusBar view as padding. The soft keyboard resizes
        // the window, so the fields stay above it.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onItem(JieLongInfo info, int position) {
        if (type == 0) {
            // Create mode: the button gets the dark background if any row is non-empty, and the
            // light one otherwise.
            jieLongList.set(position, info);
            for (int i = 0; i < jieLongList.size(); i++) {
                if (!TextUtils.isEmpty(jieLongList.get(i).getContent())) {
                    isSubmit = true;
                    break;
                }
            }
            if (isSubmit) {
                tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
                isSubmit = false;
            } else {
                tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
            }
        } else {
            // Join mode records the edit in jieLongMap. It then rebuilds contentList from the
            // non-empty rows whose createUserId equals the current user's id, compared with
            // Objects.equals.
            this.jieLongMap.put(position,info);
            jieLongList.set(position, info);
            contentList.clear();
            for (int i = 0; i < jieLongList.size(); i++) {
                JieLongInfo contentInfo = jieLongList.get(i);
                if (contentInfo != null) {
                    if (userInfo != null) {
                        if (Objects.equals(contentInfo.getCreateUserId(), userInfo.getId())) {
                            String jieLongContent = contentInfo.getContent();
                            if (!TextUtils.isEmpty(jieLongContent)) {
                                contentList.add(jieLongContent);
                            }
                        }
                    }
                }
            }
            if (contentList.size() == 0) {
                // 不可提交
                tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ffcc99_round_4dp));
            } else {
                tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ff8c1a_round_4dp));
            }
        }
    }

    /**
     * Loads the existing list for jieLongId. Failures are ignored, which leaves the list empty and
     * mJieLongResponse null.
     */
    private void getChatChainList() {
        GroupIdRequest request = new GroupIdRequest();
        request.setId(jieLongId);
        ApiManager.getInstance().getChatApi().listJieLong(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupJieLongActivity.this)))
                .subscribe(new ApiObserver<JieLongResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                    }

                    @Override
                    public void onData(JieLongResponse response) {
                        if (response != null) {
                            // The response is ignored once the activity is finishing, so views are
                            // not updated after close.
                            if (!isFinishing()) {
                                mJieLongResponse = response;
                                List<JieLongInfo> infoList = StringUtils3.emptyIfNull(response.getChatChainContentVOList());
                                int size = infoList.size();
                                // The participant count is the number of rows returned.
                                userName.setText("由" + response.getUserNickname() + "发起接龙，参与接龙目前共" + size + "人");
                                ImageLoader.loadImage(GroupJieLongActivity.this, userIcon, response.getUserImage());
                                // Each of the head, example and tail sections is shown only when
                                // the server sent text for it.
                                if (TextUtils.isEmpty(response.getHeadContent())) {
                                    llTop.setVisibility(View.GONE);
                                } else {
                                    llTop.setVisibility(View.VISIBLE);
                                    etContent.setText(response.getHeadContent());
                                }

                                if (TextUtils.isEmpty(response.getExampleContent())) {
                                    llExample.setVisibility(View.GONE);
                                } else {
                                    llExample.setVisibility(View.VISIBLE);
                                    etExample.setText(response.getExampleContent());
                                }

                                if (TextUtils.isEmpty(response.getTailContent())) {
                                    llBottom.setVisibility(View.GONE);
                                } else {
                                    llBottom.setVisibility(View.VISIBLE);
                                    etSupplement.setText(response.getTailContent());
                                }

                                // From here on, jieLongList is the response's own list, or a new
                                // empty list if the response had none.
                                GroupJieLongActivity.this.jieLongList = response.getChatChainContentVOList() != null ? response.getChatChainContentVOList() : new ArrayList<>();

                                // The snapshot keeps only content and contentId; it never holds
                                // the list id.
                                originList.clear();
                                if(jieLongList.size()>0){
                                    for (int i = 0; i < jieLongList.size(); i++) {
                                        JieLongBean jieLongBean = new JieLongBean();
                                        jieLongBean.setContent(jieLongList.get(i).getContent());
                                        jieLongBean.setContentId(jieLongList.get(i).getContentId());

                                        originList.add(jieLongBean);
                                    }
                                }
                                mGroupJieLongListAdapter.setData(jieLongList);
                            }
                        }
                    }
                });
    }

    private void updateJieLongRequest() {

        // Any update whose content equals an original row's content gets its content blanked.
        // Example: originals ["a","b"] and updates ["a","c"] become ["","c"]. The list size stays
        // 2, so the request is still sent.
        for (int i = 0; i < originList.size(); i++) {
            for (int j = 0; j < updateList.size(); j++) {
                if(originList.get(i).getContent().equals(updateList.get(j).getContent())){
                    updateList.get(j).setContent("");
                }
            }
        }
        if(updateList.size()>0){
            JieLongUpdateRequest request = new JieLongUpdateRequest();
            request.id = jieLongId;
            request.chatChainUpdateDTOList = StringUtils3.toUpdateDtoList(updateList);
            ApiManager.getInstance().getChatApi().sendAndUpdateJieLong(request)
                    .compose(RxSchedulers.applySchedulers())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupJieLongActivity.this)))
                    .subscribe(new ApiObserver<JieLongResponse>(false) {
                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                        }

                        @Override
                        public void onData(JieLongResponse response) {
                            if (response != null) {
                                // The message uses the server's texts and id together with the
                                // deduplicated local contents. finish runs even when the response
                                // is null.
                                RongYunUtils.getInstance().sendJieLongToGroup(mTargetId,String.valueOf(response.getId()),response.getHeadContent(),response.getExampleContent(),JsonUtils.toJson(StringUtils3.removeDuplicates(contentList)),response.getTailContent(),userInfo == null ? "" : String.valueOf(userInfo.getId()),null);
                            }
                            finish();
                        }
                    });
        }else{
            // With nothing to update, the chain from mJieLongResponse is sent to the group again
            // and the screen closes.
            RongYunUtils.getInstance().sendJieLongToGroup(mTargetId,String.valueOf(mJieLongResponse.getId()),mJieLongResponse.getHeadContent(),mJieLongResponse.getExampleContent(),JsonUtils.toJson(StringUtils3.removeDuplicates(contentList)),mJieLongResponse.getTailContent(),userInfo == null ? "" : String.valueOf(userInfo.getId()),null);

            finish();
        }

    }

    /**
     * Option index 1 repeats the mode's request: create with the given texts, or update. Any other
     * index only closes the dialog and leaves the edits in place.
     */
    public void showRemoveDuplicateDialog(String content, String example, String supplement) {
        new CommonDialog().showAlertDialogWithTitle(GroupJieLongActivity.this, "重复内容将不再计入接龙结果", "返回编辑", "继续发送 ", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int optionIndex) {
                if(optionIndex == 1){
                    if (type == 0) {
                        submitJieLongRequest(content,example,supplement);
                    } else {
                        updateJieLongRequest();
                    }
                }
            }
        });
    }


    /**
     * Sends the group id, the three texts and the deduplicated contents. On data it sends a group
     * message with the new id and the locally typed texts. A failure leaves the screen open with
     * nothing sent.
     */
    private void submitJieLongRequest(String content, String example, String supplement){
        JieLongCreateRequest request = new JieLongCreateRequest();
        request.chatGroupId = mTargetId;
        request.headContent = content;
        request.exampleContent = example;
        request.tailContent = supplement;
        request.content = StringUtils3.removeDuplicates(contentList);
        ApiManager.getInstance().getChatApi().createJieLong(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GroupJieLongActivity.this)))
                .subscribe(new ApiObserver<JieLongResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                    }

                    @Override
                    public void onData(JieLongResponse response) {
                        if (response != null) {
                            RongYunUtils.getInstance().sendJieLongToGroup(mTargetId,String.valueOf(response.getId()),content,example,JsonUtils.toJson(StringUtils3.removeDuplicates(contentList)),supplement,userInfo == null ? "" : String.valueOf(userInfo.getId()),null);
                        }
                        finish();
                    }
                });
    }
}
