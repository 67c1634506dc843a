/*
 * Supplies pages for the pager in DrawActivity from the items list it shares with that activity,
 * inflating one layout for every item. Binding depends on the item's type: type 1 gets a fresh
 * full-screen VideoView playing a bundled video resource, and type 2 gets its ad's listeners
 * attached before being rendered, with the render-success callback placing the rendered view into
 * the holder's video slot. updateControlsVisibility hides the play icon, thumbnail and vertical
 * icon for ads and shows them for any other type.
 */
package com.zj.daylottery.demo.activity.draw;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.daylottery.demo.view.FullScreenVideoView;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdInteractionListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdVideoListener;

import java.util.ArrayList;

import org.zzh.relax.R;

import model.DrawItem;

public class DrawAdAdapter extends RecyclerView.Adapter<DrawAdAdapter.ViewHolder> {

    private static final String TAG = "DrawAdAdapter";

    private final Activity activity;
    private final ArrayList<DrawItem> items;

    /**
     * The list is kept by reference, not copied, so the activity's later inserts are seen once it
     * notifies the adapter.
     */
    public DrawAdAdapter(Activity activity, ArrayList<DrawItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout for every view type; the type only changes what onBindViewHolder puts into
        // it.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_draw_ad, parent, false));
    }

    private void updateControlsVisibility(@NonNull ViewHolder holder, int viewType) {
        // True only for ad items (type 2); any other type gets the controls shown.
        boolean visible = viewType == 2;
        Log.d(TAG, "\u662f\u5426\u5c55\u793a\uff1avisible=" + visible);
        holder.playView.setVisibility(visible ? View.GONE : View.VISIBLE);
        holder.thumbView.setVisibility(visible ? View.GONE : View.VISIBLE);
        holder.verticalIcon.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private FullScreenVideoView createVideoView() {
        FullScreenVideoView vv = new FullScreenVideoView(activity);
        // Fills the frame in both directions; DrawActivity's onVideoInfo later replaces these
        // params with sizing based on the screen height.
        vv.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        return vv;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw item type, so RecyclerView keeps separate recycling pools for video and
        // ad pages.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {

        if (this.items == null) {
            return;
        }
        DrawItem item = items.get(position);
        updateControlsVisibility(holder, item.type);
        if (item.type == 1) {
            holder.thumbView.setImageResource(item.thumbResId);
            // A new VideoView is made on each bind, and removeAllViews runs first so a recycled
            // holder never keeps an old video or ad view.
            VideoView videoView = createVideoView();
            videoView.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/" + item.videoResId));
            holder.videoLayout.removeAllViews();
            holder.videoLayout.addView(videoView);
        } else if (item.type == 2 && item.ad != null) {
            item.ad.setInteractionListener(new ZJDrawAdInteractionListener() {
                @Override
                public void onDrawAdClick() {
                    Toast.makeText(activity, "\u89c6\u9891\u6d41\u70b9\u51fb", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDrawAdRenderFailed(int errorCode, @NonNull String errorMsg) {
                    Toast.makeText(activity, "\u89c6\u9891\u6d41\u6e32\u67d3\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDrawAdRenderSuccess(@NonNull View adView) {
                    // Before addView, the ad view is detached from any earlier parent, because a
                    // View can have only one parent and addView throws otherwise.
                    Toast.makeText(activity, "\u89c6\u9891\u6d41\u6e32\u67d3\u6210\u529f", Toast.LENGTH_SHORT).show();
                    // Added to the holder captured at bind time, replacing whatever video_layout
                    // already contains.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    holder.videoLayout.removeAllViews();
                    holder.videoLayout.addView(adView);
                }

                @Override
                public void onDrawAdShow() {
                    Toast.makeText(activity, "\u89c6\u9891\u6d41\u5c55\u793a", Toast.LENGTH_SHORT).show();
                }
            });
            item.ad.setVideoListener(new ZJDrawAdVideoListener() {
                @Override
                public void onVideoComplete() {
                    Toast.makeText(activity, "\u89c6\u9891\u64ad\u653e\u5b8c\u6210", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoError(int errorCode, @NonNull String errorMsg) {
                    Toast.makeText(activity, "\u89c6\u9891\u64ad\u653e\u9519\u8bef: " + errorCode + "-" + errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoPause() {
                    Toast.makeText(activity, "\u89c6\u9891\u64ad\u653e\u6682\u505c", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoResume() {
                    Toast.makeText(activity, "\u89c6\u9891\u64ad\u653e\u6062\u590d", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoStart() {
                    Toast.makeText(activity, "\u89c6\u9891\u64ad\u653e\u5f00\u59cb", Toast.LENGTH_SHORT).show();
                }
            });
            // Both listeners are set before render is called, so they are in place when rendering
            // starts.
            item.ad.isVolumeOn(true);
            item.ad.render(activity);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder from item_draw_ad and reused on every bind.
         */
        final FrameLayout videoLayout;
        final ImageView thumbView;
        final ImageView playView;
        final ViewGroup verticalIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            videoLayout = itemView.findViewById(R.id.video_layout);
            thumbView = itemView.findViewById(R.id.img_thumb);
            playView = itemView.findViewById(R.id.img_play);
            verticalIcon = itemView.findViewById(R.id.vertical_icon);
        }
    }

}
