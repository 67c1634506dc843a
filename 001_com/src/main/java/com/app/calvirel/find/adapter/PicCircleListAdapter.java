/*
 * Shows image URLs as square thumbnails sized so that three fit across the screen width. setData
 * replaces the URLs and redraws all rows. onBindViewHolder sizes the card, loads an image only
 * when the URL differs from the one tagged on the view, and attaches a debounced tap handler that
 * passes the full list and the tapped index to ImagePagerActivity.
 */
package com.app.huataolife.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态图片列表适配器，点击图片打开大图浏览
 */
public class PicCircleListAdapter extends RecyclerView.Adapter {
	private ArrayList<String> mDatas = new ArrayList<String>();
	private LayoutInflater mInflater;
	private Context mContext;
	private OnPicClickListener onAdapterClickListener;

	public PicCircleListAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PicViewHolder(mInflater.inflate(R.layout.item_circle_pic_list, parent, false));
	}

	@Override
	public int getItemCount() {
		return (mDatas == null) ? 0 : mDatas.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		final String url = mDatas.get(position);
		if (url == null) {
			return;
		}

		PicViewHolder viewHolder = (PicViewHolder) holder;
		RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
		// The thumbnail width is the screen width minus 88dp, divided by 3 in integer math. For
		// example, a 1080px screen at density 3 gives (1080 − 264) / 3 = 272px. The height copies
		// the width so the card stays square.
		picParams.width = (ViewUtils2.getScreenWidth(mContext) - ViewUtils2.dp2px(mContext, 88.0F)) / 3;
		picParams.height = picParams.width;
		viewHolder.cardView.setLayoutParams(picParams);
		// The view's tag holds the URL it last loaded. When a recycled holder is rebound to the
		// same URL, the load is skipped. The tag is cleared before the load call and set again
		// after it.
		if (!url.equals(viewHolder.picView.getTag())) {
			viewHolder.picView.setTag(null);
			ImageLoader.displayImage(mContext, viewHolder.picView, url);
			viewHolder.picView.setTag(url);
		}

		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickDebouncer debouncer = new ClickDebouncer();
				if (debouncer.isFastClick(v.getId())) return;

				// The adapter's own list goes to the pager, so paging can start at the tapped
				// image and run through every URL. The position is the one captured when this row
				// was bound.
				ImagePagerActivity.startActivity(mContext, mDatas, position);
			}
		});
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setData(List<String> list) {
		// A null list leaves the current thumbnails untouched. An empty list removes them all.
		if (list != null) {
			mDatas.clear();
			mDatas.addAll(list);
			notifyDataSetChanged();
		}
	}

	public void setOnAdapterClickListener(OnPicClickListener listener) {
		onAdapterClickListener = listener;
	}

	public class PicViewHolder extends RecyclerView.ViewHolder {
		public ImageView picView;
		public CardView cardView;
		public PicViewHolder(View view) {
			super(view);
			picView = view.findViewById(R.id.iv_pic);
			cardView = view.findViewById(R.id.cv_pic);

		}
	}

	public interface OnPicClickListener {
		void onItemClick(int position);
	}
}
