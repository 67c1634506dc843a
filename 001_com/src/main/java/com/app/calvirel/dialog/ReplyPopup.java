/*
 * Shows a full-width white input bar for commenting on or replying to a DynamicInfo, and opens the
 * soft keyboard shortly after construction. The send button and the IME send action both go
 * through sendReply, which trims the text and passes non-empty content to the OnReplyListener set
 * with setReplyListener. The popup stays open after sending, so closing it is left to the caller.
 * dismiss() undoes the setup: it clears the text, hides the keyboard and cancels the pending
 * keyboard timer. The context must be an Activity, because window alpha is changed through a cast.
 */
package com.app.huataolife.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.DynamicInfo;

import java.util.Timer;
import java.util.TimerTask;

public class ReplyPopup extends PopupWindow {
    public Context context;
    public View contentView;
    public EditText inputEdit;
    public TextView sendButton;
    public OnReplyListener replyListener;
    /**
     * This timer is used once. It is cancelled in dismiss() and cannot schedule again after that,
     * so the keyboard is shown automatically only once per instance.
     */
    public final Timer keyboardTimer;
    /**
     * 1 评论
     * 2 回复
     */
    public int replyType;

    public DynamicInfo dynamicInfo;

    public ReplyPopup(final Context context, int type, DynamicInfo dynamicInfo) {
        super(context);
        this.context = context;
        this.replyType = type;
        this.dynamicInfo = dynamicInfo;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_reply_edittext, null);
        this.setContentView(contentView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setWindowAlpha(1);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        sendButton = contentView.findViewById(R.id.tv_send);
        inputEdit = contentView.findViewById(R.id.et_message);

        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        // Type 1 gets the hint "@nickname" and any other type gets the reply prefix; dynamicInfo
        // must not be null or getNickname throws.
        if (type == 1) {
            inputEdit.setHint("@" + dynamicInfo.getNickname());
        } else {
            inputEdit.setHint("回复@" + dynamicInfo.getNickname());
        }

        keyboardTimer = new Timer();
        // The 300 ms delay lets the popup be shown so the input has a window for showSoftInput;
        // the task runs on the Timer's background thread.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(inputEdit, 0);
            }
        }, 300);
        bindListeners();
    }

    public final void bindListeners() {
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the send action even when replyType is neither 1 nor 2
                // and nothing is sent; other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 发送评论
                    if (replyType == 1) {
                        sendReply(1);
                    } else if (replyType == 2) {
                        sendReply(2);
                    }
                    return true;
                }
                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyType == 1) {
                    sendReply(1);
                } else if (replyType == 2) {
                    sendReply(2);
                }
            }
        });
    }

    public final void sendReply(int replyType) {
        // For example, "  hi " becomes "hi", while "   " becomes empty and only shows the toast;
        // if no listener is set, non-empty text is dropped with no feedback.
        String replyContent = inputEdit.getText().toString().trim();
        if (!replyContent.isEmpty()) {
            if (replyListener != null) {
                replyListener.onReply(replyContent);
            }
        } else {
            ToastUtils.showToastShort(context, "请输入要回复的内容");
        }
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }


    //关闭时恢复透明度并收起键盘
    @Override
    public void dismiss() {
        setWindowAlpha(1);
        //输入框内容置空
        inputEdit.setText("");
        // Every dismissal path clears the text first, so an unsent draft is lost, including after
        // an outside touch.
        inputEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token, so this has to run before super.dismiss() removes the
        // window.
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        //保证关闭弹窗后不再弹出
        keyboardTimer.cancel();
        super.dismiss();
    }

    public interface OnReplyListener {
        public void onReply(String content);
    }

    public void setReplyListener(OnReplyListener onReplyListener) {
        this.replyListener = onReplyListener;
    }
}
