/*
 * Shows and hides the soft keyboard for an EditText, and reports keyboard show and hide events by
 * watching a view's layout changes. The InputMethodManager is fetched lazily on first use and
 * shared by both keyboard methods. lastOrientation is set in the constructor and updated by the
 * layout listener, so a layout change caused by rotation is recorded, not reported as a keyboard
 * event.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘帮助类
 */

public class SoftKeyboardHelper {
    /**
     * setKeyboardListener passes 0 as the keycode to both callbacks.
     */
    public interface KeyboardListener{
        void onKeyboardHidden(int keycode) ;
        void onKeyboardShown(int keycode) ;
    }

    public static final String TAG = "SoftKeyboard_Debug";
    public InputMethodManager inputMethodManager = null;
    /**
     * Holds the last seen orientation (1 portrait, 2 otherwise).
     */
    public int lastOrientation = 0;//上次记录的屏幕方向
    public final Context context;

    /**
     * 构造函数
     * @param context
     */
    public SoftKeyboardHelper(Context context) {
		this.context = context ;
        if(this.isPortrait(context)) {
            this.lastOrientation = 1;//竖屏模式
        } else {
            this.lastOrientation = 2;
        }
    }

    /**
     * Returns true only for ORIENTATION_PORTRAIT; landscape, any other orientation value or an
     * exception all give false, which callers record as 2.
     */
    public static boolean isPortrait(Context context)
	{
		boolean flag = false ;
		try
		{
			int orientation = context.getResources().getConfiguration().orientation ;
			if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
				flag = false;
			}
			else if(orientation == Configuration.ORIENTATION_PORTRAIT) {
				flag = true;
			}
		}
		catch(Exception ex) {
			ex.printStackTrace() ;
		}
		return flag ;
	}

    /**
     * 隐藏软键盘
     * @param wd 输入框
     */
	public synchronized void hideKeyboard(EditText wd) {
        // The manager is fetched on first use; both keyboard methods are synchronized, so they
        // share one instance.
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) this.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
        }
		// A null EditText is ignored.
		if(wd != null) {
            this.inputMethodManager.hideSoftInputFromWindow(wd.getWindowToken(), 0);
        }
	}

    /**
     * 显示软键盘
     * @param wd 输入框
     */
    public synchronized void showKeyboard(EditText wd) {
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) this.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
        }
        this.inputMethodManager.showSoftInput(wd, 0);
    }

    /**
     * 设置键盘监听器
     * @param view
     * @param listener
     */
	public void setKeyboardListener(final View view,
            final KeyboardListener listener) {
        // Nothing is registered unless both the view and the listener are non-null.
        if (listener != null && view != null) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right,
                        int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int sh = ViewUtils2.getDisplayHeight(SoftKeyboardHelper.this.context);
                    int orientation;
                    if(SoftKeyboardHelper.isPortrait(SoftKeyboardHelper.this.context)) {
                        orientation = 1;
                    } else {
                        orientation = 2;
                    }
                    // A layout pass in which the orientation changed only records the new
                    // orientation, so the height jump from rotating is not reported as a keyboard
                    // event.
                    if(SoftKeyboardHelper.this.lastOrientation != orientation) {
                        SoftKeyboardHelper.this.lastOrientation = orientation;
                    } else {
                        // One third of the display height is the threshold; with a 1920 px
                        // display, the view's bottom must move by more than 640 px. A shrink
                        // counts as shown and a growth counts as hidden, and passes where either
                        // bottom is 0 are skipped.
                        int interval = sh / 3;//作为参考值评定软键盘弹出状态的阀值
                        if(oldBottom != 0 && bottom != 0 && oldBottom - bottom > interval) {
                            listener.onKeyboardShown(0);
                        } else if(oldBottom != 0 && bottom != 0 && bottom - oldBottom > interval) {
                            listener.onKeyboardHidden(0);
                        }
                    }
                }
            });
        }
    }
}
