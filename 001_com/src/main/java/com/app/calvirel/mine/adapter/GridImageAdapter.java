/*
 * Shows picked media as grid tiles, followed by one extra "add" tile while the list holds fewer
 * than selectMax items. getItemCount pads the count by one in that case, and getItemViewType marks
 * the index just past the last item as that tile, so the two must agree. onBindViewHolder fills
 * each media tile with its image, duration label and delete control. Deleting removes from the
 * held list in place and sends item-level notifications, so the add tile comes back when a full
 * grid loses one item. setList stores the caller's list itself, so deletions here change that same
 * list.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.utils.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import mediautils.DurationUtils;
import mediautils.SdkUtils;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Replaced whole by setList; the delete handler removes from it directly.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on media tiles. With the default 9, a list of 8 gives 9 rows (8 media plus the
     * add tile), while a list of 9 gives 9 rows and no add tile.
     */
    private int selectMax = 9;

    private LayoutInflater mInflater;
    private Context context;
    protected OnItemClickListener mItemClickListener;
    private OnAddPicClickListener mOnAddPicClickListener;
    protected OnDelClickListener mOnDelClickListener;
    /**
     * Read once in the constructor; onBindViewHolder uses it to choose how the image path is
     * passed to the loader.
     */
    private boolean isAndroidQ;

    public GridImageAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        isAndroidQ = SdkUtils.isAndroidQ();
    }

    /**
     * True only for the index equal to the list size; both arms of the ternary give list.size().
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // This padding is what makes position list.size() exist. When the list is full, that
        // position is never asked for, so no add tile appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Neither this setter nor setselectMax below notifies, so the row count only changes on the
     * next notify call.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setmOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.mOnDelClickListener = onDelClickListener;
    }

    public void setselectMax(int selectMax) {
        this.selectMax = selectMax;
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The add tile hides the delete control with INVISIBLE, which keeps its space in the
        // layout, and shows a fixed add image.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.mImg.setImageResource(R.mipmap.item_image_add);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View view) {
                    // Read at click time rather than taken from the bound position, because
                    // earlier deletions may have moved this holder; -1 means it is not laid out.
                    int index = viewHolder.getLayoutPosition();
                    if (list != null && list.size()>0&&index != -1) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add tile; one item fewer brings it back after the last item.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Items after the removed one shift down by one, and rebinding them
                        // refreshes the position each tile's listeners and list.get were bound
                        // with.
                        notifyItemRangeChanged(index, list.size());
                        // Once the last item is gone, a full refresh redraws the grid as the lone
                        // add tile.
                        if(list.size()==0){
                            notifyDataSetChanged();
                        }
                        if (mOnDelClickListener != null) {
                            mOnDelClickListener.onDelClick(position);
                        }
                    }
                }
            });

            LocalMedia media = list.get(position);
            // A null item, or one whose getPath() is empty, returns before loading, so the holder
            // keeps what it showed before.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            // This is the chosen model, not the MIME string; it is compared with
            // PictureMimeType.ofVideo() below.
            int mimeType = media.getChooseModel();
            String path = "";
            // Path choice: getCutPath() when isCut() is true and isCompressed() is false, else
            // getCompressPath() when isCompressed() is true, else getPath().
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else {
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
            }
            long duration = media.getDuration();
            // The duration label is shown only when PictureMimeType.isHasVideo accepts
            // getMimeType(). The video icon is added only when getChooseModel() equals ofVideo().
            viewHolder.tv_duration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofVideo()) {
                viewHolder.tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // Formatted even when the label is hidden, so the text is ready if a later bind shows
            // it.
            viewHolder.tv_duration.setText(DurationUtils.formatDuration(duration));
            // On Android Q and later, a path taken from getPath() (neither isCut() nor
            // isCompressed()) goes through Uri.parse and back to a string before loading. Every
            // other path is loaded as it is.
            ImageLoader.loadImage(context, viewHolder.mImg, isAndroidQ ? (!media.isCut() && !media.isCompressed() ? Uri.parse(path) + "" : path) : path);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only when a listener is already set at bind time, so
                // setOnItemClickListener must come before binding to reach existing rows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time; a negative value, as during a pending removal, is
                        // dropped.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (adapterPosition >= 0) {
                            mItemClickListener.onItemClick(adapterPosition, v);
                        }
                    }
                });
            }
        }
    }


    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use this one layout; they differ only in how onBindViewHolder fills it.
        View view = mInflater.inflate(R.layout.layout_gv_filter_image, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;


        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Called when the add tile's image is tapped.
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);

    }


    /**
     * Receives the position the tile had when it was bound.
     */
    public interface OnDelClickListener {
        void onDelClick(int pos);

    }
}
