/*
 * Shows a short, self-trimming stack of chat lines. addDanMu inflates a row for each line and
 * appends it. A custom layout transition fades each new row in and, through the handler, fades and
 * then removes the top row once the stack grows past maxItem. setData replays a list of IM
 * messages at one row per second, chaining itself through handler message 3, with index tracking
 * the next message to show. release cancels pending handler work when the view is discarded.
 */
package com.app.huataolife.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;

import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态的弹幕效果
 */
public class MeetingDanMuView extends LinearLayout {
    /**
     * Upper bound on visible rows; read from the layout attribute in the two-argument constructor
     * and compared live in the transition listener.
     */
    public int maxItem = 4;

    public LayoutTransition layoutTransition;

    public int displayCount;
    /**
     * Shared with the handler, so each delayed step reads the list last passed to setData.
     */
    public List<io.rong.imlib.model.Message> messages = new ArrayList<>();


    public MeetingDanMuView(Context context) {
        super(context);
    }

    public MeetingDanMuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MyDanmuView);
        // Reads attribute index 0 of the styleable and keeps 4 when the attribute is absent.
        maxItem = ta.getInteger(0, maxItem); //最大数量
        ta.recycle();
        // Only this constructor installs the transition, so views built with the other
        // constructors get no fading or trimming.
        initTransitions();
    }

    public MeetingDanMuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated without a parent, so the row takes this LinearLayout's default layout parameters
     * when it is added.
     */
    private View getTextView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_meeting_danmu_list, null);
    }

    /**
     * Nulling the handler makes the transition listener stop posting work; the transition is
     * dropped only when it is not mid-animation.
     */
    public void release(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (layoutTransition!=null&&!layoutTransition.isRunning()){
            layoutTransition =null;
        }
    }

    /**
     * Position in messages of the next line that setData will show.
     */
    public int index = 0;

    /**
     * Created with no explicit looper, so it runs on the thread that constructed the view, which
     * is where the view changes below must happen.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent when an appearance starts with the row count at maxItem; fades the top row
                // over the same duration as the appearing fade, so it is already transparent when
                // message 2 removes it.
                case 1:
                    //将要被删除的view预先设置透明度为0
                    getChildAt(0).animate().alpha(0f).setDuration(layoutTransition.getDuration(LayoutTransition.APPEARING)).start();
                    break;
                case 2://删除第一个
                    removeViewAt(0);
                    break;
                // Continues the one-per-second replay started by setData.
                case 3:
                    setData(messages);
                    break;
            }
        }
    };

    public final void initTransitions() {

        //设置自定义的layoutTransition
        layoutTransition = new LayoutTransition();

        //添加View时的渐显动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        // This listener fires for every row that appears, because the one animator is applied to
        // each added child.
        alpha.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // With maxItem 4, each child past the fourth finishing its appearance triggers removal
                // of child 0, bringing the count back to 4 (also after several lines came at once).
                if (getChildCount() > maxItem && handler != null) {
                    //准备删除最上面的的view
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                int childCount = getChildCount();
                if (getChildCount() == maxItem && handler != null) {
                    //先让最上面的view渐隐
                    handler.sendEmptyMessage(1);
                }
            }

        });
        layoutTransition.setAnimator(LayoutTransition.APPEARING, alpha);

        //删除View时保持透明
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) null, PropertyValuesHolder.ofFloat("alpha", 0f, 0f));
        // Keeps removed rows at alpha 0 for the disappearing duration, so a row already faded by
        // message 1 does not flash back while it is removed.
        animator.setDuration(layoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator);
        setLayoutTransition(layoutTransition);
    }

    public void addDanMu(String name, String content, int level) {
        View view = getTextView();
        TextView textView = view.findViewById(R.id.tv_name);
        // The name is wrapped in an orange font tag and followed by ": ", then the content; both
        // are parsed as HTML, so markup in either one is rendered.
        textView.setText(Html.fromHtml("<font color=" + "\"#FF8C1A\"" + ">" + name + ": " + "</font>" + content));
        addView(view);
        // Only level 3 schedules the next setData step one second later, using the level as the
        // message code.
        if (level == 3) {
            handler.sendEmptyMessageDelayed(level, 1000);
        }
    }

    public void setData(List<io.rong.imlib.model.Message> messages) {
        this.messages = messages;
        // An empty list does nothing and leaves index unchanged.
        if (messages.size() > 0) {
            // Example with three messages: successive calls show indexes 0, 1 and 2, then the
            // fourth call finds index 3 past the end, resets it to 0, cancels pending steps and
            // stops, so replay restarts only on another setData call.
            if (index > messages.size() - 1) {
                index = 0;
                handler.removeMessages(3);
                return;
            }
            io.rong.imlib.model.Message message = messages.get(index);
            index++;
            // Only a text message that carries sender info produces a row and schedules the next
            // step; any other message ends the chain here.
            if (message.getContent() instanceof TextMessage) {
                UserInfo userInfo = message.getContent().getUserInfo();
                if (userInfo != null) {
                    String content = ((TextMessage) (message.getContent())).getContent();
                    addDanMu(userInfo.getName(), content, 3);
                }
            }
        }

    }

    /**
     * Affects later comparisons only; rows already shown are not trimmed.
     */
    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }
}
