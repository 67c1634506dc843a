/*
 * Shows a share card for one course with the count of picked recipients. On send, it passes the
 * course fields, the recipient list and the trimmed message to RongYunUtils, posts a
 * GiftGoodsEvent and closes. The course and recipients arrive only through the two-argument
 * constructor and sit in final fields, not in the fragment's arguments. An instance made again by
 * the system therefore has neither, and it dismisses itself in onCreateView.
 */
package com.app.huataolife.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.huataolife.R;
import com.app.huataolife.event.GiftGoodsEvent;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.rongyun.RongYunUtils;

/**
 * Shares a course card (its kind is the course's first category: 1 video, 2 audio, 3 poster) with the picked friends and groups, with an optional message sent after it.
 */
public class CourseShareFriendDialogFragment extends DialogFragment {
    private final CourseDetailInfo courseInfo;
    private final List<FriendsBean> selectList;

    /** The system makes the dialog again this way (phone turned), without its course or friends: it then closes itself. */
    public CourseShareFriendDialogFragment() {
        courseInfo = null;
        selectList = null;
    }

    public CourseShareFriendDialogFragment(CourseDetailInfo courseInfo, List<FriendsBean> selectList) {
        this.courseInfo = courseInfo;
        // Copies the list so later edits to the caller's selection don't change who receives the
        // card. A null list throws here.
        this.selectList = new ArrayList<>(selectList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The course is null after the no-argument constructor or a null course. Dismissing and
        // returning no view keeps every later line from reading its fields.
        if (courseInfo == null) {
            dismiss();
            return null;
        }
        // The card layout is shared with the gift goods share dialog.
        View view = inflater.inflate(R.layout.dialog_share_friend_card, container, false);
        ((TextView) view.findViewById(R.id.tv_share_to)).setText(getString(R.string.chat_share_to, selectList.size()));
        ImageView icon = view.findViewById(R.id.iv_icon);
        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        ImageLoader.load(requireContext(), icon, courseInfo.getProductImage(), 8);
        title.setText(courseInfo.getProductTitle());
        content.setText(courseInfo.getProductText());
        EditText message = view.findViewById(R.id.et_message);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Trimmed, so a message of only spaces becomes empty. sendCourseMessagesNext gets it
            // either way and decides what to do with it.
            String text = message.getText().toString().trim();
            // The category number goes out as text: category 2 becomes "2".
            String courseSource = String.valueOf(courseInfo.getProductClassifyFirst());
            RongYunUtils.getInstance().sendCourseMessagesNext(selectList, courseInfo.getProductImage(), courseInfo.getProductTitle(),
                    courseInfo.getProductText(), courseInfo.getPlayTimes(), courseInfo.getId(), courseSource, text);
            // The toast appears as soon as the send call returns. No result from the send is
            // checked here.
            ToastUtils.showToastShort(requireContext(), "正在分享...");
            // Carries no data. Subscribers only learn that a share was started, the same as after
            // a gift goods share.
            EventBus.getDefault().post(new GiftGoodsEvent());
            dismiss();
        });
        return view;
    }
}
