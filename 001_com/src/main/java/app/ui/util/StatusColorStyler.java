/*
 * Colors a status banner from a string code. Both texts are first set white. An exact-match chain
 * then gives each listed code its own background color, and any code not in the chain gets a white
 * background with dark text instead.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.huataolife.R;

public class StatusColorStyler {
    /**
     * 应用状态对应的颜色样式
     *
     * @param context      上下文
     * @param rootLayout 状态布局容器
     * @param textView0    状态标题文本
     * @param textView1    状态描述文本
     * @param status       状态码
     */
    public static void applyStatusStyle(Context context, RelativeLayout rootLayout,
                                        TextView textView0, TextView textView1, String status) {
        // 默认文字为白色
        textView0.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        // Resetting the text colors on every call matters when the same views are styled again: a
        // banner that last fell into the fallback would otherwise keep dark text on a colored
        // background.
        textView1.setTextColor(ContextCompat.getColor(context, R.color.color_white));

        // Matching is exact on the string, so "101", "100 " or "0100" miss every branch and take
        // the fallback; a null status throws NullPointerException here.
        if (status.equals("100")) {
            // Each call parses the literal "#RRGGBB" string into an opaque color int.
            rootLayout.setBackgroundColor(Color.parseColor("#007D3D"));
        }
        else if (status.equals("102")) {
            rootLayout.setBackgroundColor(Color.parseColor("#DB4144"));
        }
        else if (status.equals("103") ) {
            rootLayout.setBackgroundColor(Color.parseColor("#2F856D"));
        }
        else if (status.equals("104")) {
            rootLayout.setBackgroundColor(Color.parseColor("#B81C22"));
        }
        else if (status.equals("105")) {
            rootLayout.setBackgroundColor(Color.parseColor("#003B8F"));
        }
        else if (status.equals("201")) {
            rootLayout.setBackgroundColor(Color.parseColor("#D92628"));
        } else if (status.equals("202")) {
            rootLayout.setBackgroundColor(Color.parseColor("#C5A86F"));
        } else if (status.equals("301")) {
            rootLayout.setBackgroundColor(Color.parseColor("#00377A"));
        } else if (status.equals("302")) {
            rootLayout.setBackgroundColor(Color.parseColor("#D70010"));
        } else if (status.equals("303")) {
            rootLayout.setBackgroundColor(Color.parseColor("#6D1786"));
        } else if (status.equals("304")) {
            rootLayout.setBackgroundColor(Color.parseColor("#CC0000"));
        } else if (status.equals("305")) {
            rootLayout.setBackgroundColor(Color.parseColor("#0066CC"));
        } else if (status.equals("306")) {
            rootLayout.setBackgroundColor(Color.parseColor("#BE0018"));
        } else if (status.equals("307")) {
            rootLayout.setBackgroundColor(Color.parseColor("#FF7A14"));
        } else if (status.equals("308")) {
            rootLayout.setBackgroundColor(Color.parseColor("#C7162E"));
        } else if (status.equals("309")) {
            rootLayout.setBackgroundColor(Color.parseColor("#014DA1"));
        } else if (status.equals("310")) {
            rootLayout.setBackgroundColor(Color.parseColor("#000073"));
        } else if (status.equals("311")) {
            rootLayout.setBackgroundColor(Color.parseColor("#BCA06F"));
        }
        // 其他状态恢复白色样式
        else {
            // The fallback swaps the scheme: a white background, with both texts set to the dark
            // color resource, overriding the white set at the top.
            rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            textView0.setTextColor(ContextCompat.getColor(context, R.color.color_303133));
            textView1.setTextColor(ContextCompat.getColor(context, R.color.color_303133));
        }
    }
}
