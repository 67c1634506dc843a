/*
 * Shows one RongCloud chat room's text messages in a full-screen dialog and sends new ones.
 * onViewCreated sets up the listeners, then the list, then loads up to 100 past messages: first
 * the local history, and if that is empty, the room's server history. Incoming text messages for
 * this room and successfully sent messages are appended to mDataList. After every change the code
 * posts what=99 to mHandler, which hands the list to the adapter and scrolls to the last row.
 * onDestroy removes the receive listener and drops any pending handler messages.
 */
package com.app.huataolife.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.MessageHolder;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.adapter.MeetingChatListAdapter;
import com.app.huataolife.utils.KeyboardUtils;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MeetingChatRoomDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_mate)
    RecyclerView chatRcv;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private MeetingChatListAdapter adapter;
    private ChatRoomMessageListener messageListener;

    /**
     * Built in initListener from the session user; if there is no session user it stays null, and
     * messages are sent without sender info.
     */
    private io.rong.imlib.model.UserInfo mRongSenderUserInfo;


    /**
     * Used to load history, as the send target and to filter incoming messages; null means the
     * empty constructor was used.
     */
    private String chatRoomId;
    /**
     * The list the adapter displays. History callbacks replace it with a new list, while the
     * receive and send callbacks append to whichever list is current.
     */
    private List<io.rong.imlib.model.Message> mDataList = new ArrayList<>();

    @BindView(R.id.view)
    View emptyView;

    public MeetingChatRoomDialogFragment() {
    }

    /**
     * These values live only in fields. A fragment rebuilt by the system goes through the empty
     * constructor, leaving chatRoomId null, and closes itself.
     */
    public MeetingChatRoomDialogFragment(String chatRoomId, List<io.rong.imlib.model.Message> mDataList) {
        this.chatRoomId = chatRoomId;
        this.mDataList = mDataList;
    }

    /**
     * Drops any message that is not a chat-room message for chatRoomId with TextMessage content.
     * Accepted messages are appended, and the list refresh is left to mHandler, not done in this
     * callback.
     */
    public class ChatRoomMessageListener extends OnReceiveMessageWrapperListener {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile left) {
            int left1 = left.getLeft();
            if(message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                if (message.getTargetId().equals(chatRoomId)) {
                    MessageContent messageContent = message.getContent();
                    if (messageContent instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) messageContent;
                        String content = textMessage.getContent();
                        mDataList.add(message);
                        mHandler.sendEmptyMessage(99);
                    }
                }
            }
        }
    }

    /**
     * Handles only what=99. It runs on the looper of the thread that built the fragment, which is
     * where the adapter and RecyclerView are touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 99:
                    adapter.setData(mDataList);
                    // Scrolling needs at least one row: with 5 rows it goes to position 4, while
                    // an empty list would give -1.
                    if (adapter != null && chatRcv != null && adapter.getItemCount() != 0)
                        chatRcv.smoothScrollToPosition(adapter
                                .getItemCount() - 1);

                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input row stays
        // visible; the transparent background lets the layout draw the whole screen.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_meeting_chat_room_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the static RongCoreClient registration would keep calling into a destroyed
        // fragment.
        if (messageListener != null){
            RongCoreClient.removeOnReceiveMessageListener(messageListener);
        }
        if (mHandler != null) {
            // Clears queued what=99 refreshes so none runs after the fragment is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sets the full-screen size again each time the dialog starts, on top of the size set
            // in onCreateView.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (chatRoomId == null) {
            // Recreated by the system: the room and its messages are gone.
            dismiss();
            return;
        }
        // Either tapping outside or pressing back closes the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        initListener();
        initMessageRv();
        // History is requested last, so the adapter already exists when its refresh message is
        // handled.
        getHistoryMessages();
    }

    private void getHistoryMessages() {
        // Asks for up to 100 local messages of this chat room; the result is reversed so that the
        // newest message ends up at the bottom, where the list scrolls.
        RongCoreClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, chatRoomId, -1, 100, new IRongCoreCallback.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                if (messages != null && !messages.isEmpty()) {
                    // The returned list replaces mDataList, so later sends and receives append to
                    // it.
                    mDataList = messages;
                    if(mDataList.size() > 0) {
                        Collections.reverse(mDataList);
                    }
                    mHandler.sendEmptyMessage(99);
                }else{
                    // No local history: fall back to the chat room's server-side history
                    RongChatRoomClient.getInstance().getChatroomHistoryMessages(chatRoomId, 0L, 100, IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC, new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
                        @Override
                        public void onSuccess(List<io.rong.imlib.model.Message> list, long l) {
                            mDataList = list;
                            Collections.reverse(mDataList);
                            mHandler.sendEmptyMessage(99);
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

                        }
                    });
                }
            }
            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
            }
        });
    }

    /**
     * The list and adapter are created only while the fragment is attached to an activity.
     */
    private void initMessageRv() {
        if(getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            chatRcv.setLayoutManager(layoutManager);
            adapter = new MeetingChatListAdapter(getActivity());
            chatRcv.setAdapter(adapter);
        }
    }

    private void initListener() {
        // The session user's id, nickname and head image become the RongCloud sender info attached
        // to every outgoing message.
        com.app.huataolife.pojo.ht.UserInfo userInfo = UserSessionManager.getUserInfo(requireActivity());
        if (userInfo != null) {
            mRongSenderUserInfo = new io.rong.imlib.model.UserInfo(String.valueOf(userInfo.getId()), userInfo.getNickname(), Uri.parse(userInfo.getHeadImage()));
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(requireActivity(), etMessage);
                dismiss();
            }
        });

        // The transparent area around the chat panel closes the dialog the same way the back icon
        // does.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(requireActivity(), etMessage);
                dismiss();
            }
        });

        messageListener = new ChatRoomMessageListener();
        // Registered here, before history loads, so messages that arrive while loading still reach
        // mDataList.
        RongCoreClient.addOnReceiveMessageListener(messageListener);

        etMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's send action is consumed, and other editor actions are
                // handled as usual.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    getSendContent();
                    return true;
                }
                return false;
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSendContent();
            }
        });
    }


    /**
     * Input that is only whitespace is rejected: "  " trims to "", so a toast appears and nothing
     * is sent. Other text is sent untrimmed.
     */
    public void getSendContent() {
        String content = etMessage.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            Toast.makeText(getActivity(), "消息不能为空", Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideSoftInput(requireActivity(), etMessage);
            MessageContent sendContent = TextMessage.obtain(content);
            // 获取发送者用户信息
            sendContent.setUserInfo(mRongSenderUserInfo);
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, sendContent);
            // The input is cleared as soon as the send starts, not after it succeeds; a failed send
            // puts the text back.
            etMessage.setText("");
            sendMessage(message);
        }
    }

    /**
     * The message enters the list only in onSuccess, not on attach, so a failed send never shows
     * up as a row.
     */
    public void sendMessage(io.rong.imlib.model.Message message) {
        RongCoreClient.getInstance().sendMessage(
                message, null, null, new IRongCoreCallback.ISendMessageCallback() {

                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        if(message.getContent() instanceof TextMessage){
                            TextMessage textMessage = (TextMessage) message.getContent();
                            String content = textMessage.getContent();
                            mDataList.add(message);
                            mHandler.sendEmptyMessage(99);
                            // Also posts the sent message on the default EventBus as a
                            // MessageHolder, for subscribers outside this dialog.
                            EventBus.getDefault().post(new MessageHolder(message));
                        }

                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        // The text goes back into an empty input, so the user can send it again.
                        if (etMessage.getText().length() == 0 && message.getContent() instanceof TextMessage) {
                            etMessage.setText(((TextMessage) message.getContent()).getContent());
                        }
                        // Uses the application instance as the toast context, so showing it does
                        // not need this fragment to still be attached.
                        Toast.makeText(BaseApplication.Companion.getInstance(), "发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
