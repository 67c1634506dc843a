/*
 * Binds FansInfo records to rows that show an avatar, a nickname and a follow button. The button's
 * text, color and background depend on two things: the mode given to the constructor and each
 * record's status. setData replaces the whole list and redraws every row. onBindViewHolder then
 * styles the button for the record at that position. A tap on the button passes a debounce check
 * on the view id, then hands the record, its bound position and the mode to
 * DynamicActions.toggleFansFollow.
 */
package com.app.huataolife.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FansInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.action.DynamicActions;

public class MyFansAdapter extends RecyclerView.Adapter {
	private List<FansInfo> mDatas = new ArrayList<FansInfo>();
	private LayoutInflater mInflater;
	private Context mContext;
	private OnFanItemClickListener onAdapterClickListener;
	/**
	 * Mode passed by the caller. A value of 1 picks the outlined button and sets labels only for
	 * status 1 and 2. Any other value picks the button style by whether the status is 0.
	 */
	private int type;

	public MyFansAdapter(Context context, int type) {
		super();
		mInflater = LayoutInflater.from(context);
		mContext = context;
		this.type = type;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new FansViewHolder(mInflater.inflate(R.layout.item_my_fans_list, parent, false));
	}

	@Override
	public int getItemCount() {
		return (mDatas == null) ? 0 : mDatas.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		final FansInfo fansInfo = mDatas.get(position);
		// For a null entry the method returns early, so a recycled row keeps whatever it showed
		// for its previous item.
		if (fansInfo == null) {
			return;
		}
		FansViewHolder viewHolder = (FansViewHolder) holder;
		ImageLoader.displayAvatar(mContext,viewHolder.avatarView,fansInfo.getHeadImage());
		viewHolder.nameView.setText(fansInfo.getNickname());


		// In mode 1 the button is outlined in the main color whatever the status. Only the text
		// varies: status 1 and status 2 each get their own label.
		if (type == 1){
			if (fansInfo.getStatus() == 1){
				viewHolder.followView.setText("已关注");
			}else if (fansInfo.getStatus() == 2){
				viewHolder.followView.setText("互关");
			}
			viewHolder.followView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
			viewHolder.followView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_main_color_line_round_bg));
		}else {
			// Outside mode 1, status 0 gets the filled background with white text. Every nonzero
			// status, for example 1 or 2, gets the outlined style with the mutual label.
			if (fansInfo.getStatus() == 0){
				viewHolder.followView.setText("关注");
				viewHolder.followView.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
				viewHolder.followView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_main_color_round_bg));
			}else {
				viewHolder.followView.setText("互关");
				viewHolder.followView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
				viewHolder.followView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_main_color_line_round_bg));
			}
		}



		viewHolder.followView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickDebouncer debouncer = new ClickDebouncer();
				if (debouncer.isFastClick(v.getId())) return;

				// Position and mode are the values captured when this row was bound, so the action
				// receives the state as it was at bind time.
				DynamicActions.getInstance().toggleFansFollow(mContext, fansInfo, position, MyFansAdapter.this.type);
			}
		});
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setData(List<FansInfo> list) {
		// A null list is ignored and the current rows stay. An empty list clears every row.
		if (list != null) {
			mDatas.clear();
			mDatas.addAll(list);
			notifyDataSetChanged();
		}
	}

	public void setOnAdapterClickListener(OnFanItemClickListener listener) {
		onAdapterClickListener = listener;
	}

	public class FansViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public TextView followView;
		public RoundedImageView avatarView;
		public FansViewHolder(View view) {
			super(view);
			nameView = view.findViewById(R.id.tv_name);
			followView = view.findViewById(R.id.tv_isFollow);
			avatarView = view.findViewById(R.id.userIcon);
		}
	}

	public interface OnFanItemClickListener {
		void onItem(FansInfo fansInfo, int postion);
	}
}
