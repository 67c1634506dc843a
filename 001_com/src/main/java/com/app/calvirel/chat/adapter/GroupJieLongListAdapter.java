/*
 * Edits the numbered lines of a group chain, one EditText per JieLongInfo, and writes typed text
 * straight back into the bound bean. A row is editable when the adapter type is 0, or, for any
 * other type, when its createUserId equals the signed-in user's id. Each holder registers its text
 * watcher once, when it is created, and finds its row through the holder's bound field;
 * onBindViewHolder clears that field before setting the text and sets it afterwards. An edit
 * updates content, sets code 2 on rows with a nonzero contentId and calls onItem; losing focus
 * calls onItemKeyHide.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.JieLongInfo;
import com.app.huataolife.pojo.ht.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The numbered rows of a chain (接龙). Every row is editable in a new chain (type 0); in one being
 * joined (type 1) only my own rows are. An edit of a row already on the server marks it code 2;
 * the listener hears each edit, and a row that loses focus asks for empty rows to be dropped.
 */
public class GroupJieLongListAdapter extends RecyclerView.Adapter<GroupJieLongListAdapter.RowViewHolder> {
    private final Context context;
    /**
     * 0 makes every row editable; any other value limits editing to rows created by the current
     * user.
     */
    private final int type;
    private final List<JieLongInfo> rows = new ArrayList<>();
    private OnAdapterClickListener onAdapterClickListener;

    public interface OnAdapterClickListener {
        void onItem(JieLongInfo info, int position);

        void onItemKeyHide();
    }

    public GroupJieLongListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        this.onAdapterClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<JieLongInfo> list) {
        List<JieLongInfo> copy = new ArrayList<>(list);
        rows.clear();
        rows.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_jie_long, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        JieLongInfo info = rows.get(position);
        // Cleared before setText so the watcher finds no bound row and ignores the text set here;
        // otherwise every bind would count as an edit.
        holder.bound = null;
        // Numbering is 1-based from the position, e.g. the third row shows "3.".
        holder.num.setText((position + 1) + ".");
        holder.content.setText(info.getContent());
        UserInfo me = UserSessionManager.getUserInfo(context);
        // With no signed-in user, every row is read-only unless the type is 0.
        boolean editable = type == 0 || (me != null && Objects.equals(info.getCreateUserId(), me.getId()));
        holder.content.setEnabled(editable);
        // Bound only now, after the text and enabled state are set, so typing from here on reaches
        // this bean.
        holder.bound = info;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * An inner, non-static class so the watcher and focus listener read the adapter's current
     * listener at event time.
     */
    class RowViewHolder extends RecyclerView.ViewHolder {
        final TextView num;
        final EditText content;
        JieLongInfo bound;

        RowViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.tv_num);
            content = view.findViewById(R.id.et_content);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    JieLongInfo info = bound;
                    // Returns early when no row is bound or the text already equals the bean's
                    // content, so repeated callbacks neither mark the row nor notify.
                    if (info == null || Objects.equals(info.getContent(), s.toString())) {
                        return;
                    }
                    info.setContent(s.toString());
                    // Rows with contentId 0 keep their code; any other edited row gets code 2.
                    if (info.getContentId() != 0) {
                        info.setCode(2);
                    }
                    if (onAdapterClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a
                        // layout update is pending.
                        onAdapterClickListener.onItem(info, getAdapterPosition());
                    }
                }
            });
            // Fires on every loss of focus, including moving from one row to another, not only
            // when the keyboard closes.
            content.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && onAdapterClickListener != null) {
                    onAdapterClickListener.onItemKeyHide();
                }
            });
        }
    }
}
