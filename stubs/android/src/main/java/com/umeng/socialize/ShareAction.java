// Stand-in for Umeng share, which isn't served: the share board is a plain dialog of the platforms and custom buttons; sharing needs the WeChat app through Umeng's service, which isn't here, so share() reports start, then an error.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder calls only store their values, and share() reads neither the media nor the text.
 * open() puts the display-list platforms first, then the custom buttons, as text entries in one
 * row, with no icons.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private SHARE_MEDIA platform;
    private Object media;
    private String text;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** A custom board entry; the keyword tells it apart in the click callback, the icons aren't drawn. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void share() {
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        // Without a callback nothing happens at all, whereas Umeng's share still goes to the
        // platform. With a callback, start and error arrive later on the main thread, not during
        // this call.
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, new Throwable("没有安装应用"));
        });
    }

    /** Taps go to the board callback, or, without one, share to the tapped platform. */
    public void open(ShareBoardConfig config) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(config.backgroundColor);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        board.setPadding(pad, pad, pad, pad);
        if (config.titleVisible && !config.titleText.isEmpty()) {
            board.addView(entry(config.titleText, config.menuItemTextColor, pad));
        }
        LinearLayout row = new LinearLayout(activity);
        List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            SnsPlatform sns = new SnsPlatform();
            sns.mShowWord = media.label;
            sns.mKeyword = media.name();
            sns.mPlatform = media;
            entries.add(sns);
        }
        entries.addAll(buttons);
        for (SnsPlatform sns : entries) {
            TextView item = entry(sns.mShowWord, config.menuItemTextColor, pad);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (boardListener != null) {
                    boardListener.onclick(sns, sns.mPlatform);
                } else if (sns.mPlatform != null) {
                    setPlatform(sns.mPlatform).share();
                }
            });
            row.addView(item);
        }
        board.addView(row);
        if (config.cancelButtonVisible) {
            TextView cancel = entry("取消", config.menuItemTextColor, pad);
            cancel.setOnClickListener(v -> dialog.dismiss());
            board.addView(cancel);
        }
        dialog.setContentView(board);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView entry(String label, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
