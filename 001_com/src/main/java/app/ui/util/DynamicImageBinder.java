/*
 * Chooses how a feed item's images appear: either as one sized image view or as a grid list.
 * bindDynamicImages splits the comma-separated image field into URLs and picks a mode from their
 * count. It then toggles the two containers so that at most one is visible. Grids go to the two-
 * or three-column helpers, and a tap on the single image opens the pager preview through
 * openImagePreview.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.find.adapter.PicCircleListAdapter;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态图片绑定逻辑（单张图 / 2列 / 3列展示）
 */
public class DynamicImageBinder {

    /**
     * 显示两列图片列表
     */
    public static void showTwoColumnGrid(Context context, List<String> imageUrls,
                                         FixRecyclerView recyclerView) {
        // A fresh layout manager and adapter are set on every call, replacing whatever the list
        // showed before, and the data is pushed only after the adapter is attached.
        XGridLayoutManager layoutManager = new XGridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        PicCircleListAdapter picCircleListAdapter = new PicCircleListAdapter(context);
        recyclerView.setAdapter(picCircleListAdapter);
        picCircleListAdapter.setData(imageUrls);
    }

    /**
     * 显示三列图片列表
     */
    public static void showThreeColumnGrid(Context context, List<String> imageUrls, FixRecyclerView recyclerView) {
        // Same steps as the two-column helper with a span count of 3, used for every count other
        // than 1 and 4.
        XGridLayoutManager layoutManager = new XGridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        PicCircleListAdapter picCircleListAdapter = new PicCircleListAdapter(context);
        recyclerView.setAdapter(picCircleListAdapter);
        picCircleListAdapter.setData(imageUrls);
    }

    /**
     * 打开图片预览
     */
    public static void openImagePreview(Context context, ArrayList<String> imageUrls, View view) {
        // The pager always opens at index 0, the first URL of the list.
        ImagePagerActivity.startActivity(context, imageUrls, 0);
    }

    /**
     * 根据图片数量动态绑定展示样式
     *
     * @param context          上下文
     * @param dynamic          动态实体
     * @param recyclerView     多图时的网格列表
     * @param singleImageLayout 单图布局容器
     * @param singleImageView  单图图片控件
     */
    public static void bindDynamicImages(Context context,
                                         DynamicInfo dynamic,
                                         FixRecyclerView recyclerView,
                                         RelativeLayout singleImageLayout,
                                         ImageView singleImageView) {

        // TextUtils.isEmpty is true for both null and "", so a missing image field takes the else
        // branch and hides both containers.
        if (!TextUtils.isEmpty(dynamic.getImage())) {

            // 解析图片字符串 → 图片列表
            List<String> imageUrls = new ArrayList<>();
            // String.split drops trailing empty pieces, so "a.jpg," yields one URL and single
            // mode, while "a,,b" keeps an empty middle entry and counts as three.
            if (dynamic.getImage().contains(",")) {
                String[] imageArray = dynamic.getImage().split(",");
                for (String url : imageArray) {
                    imageUrls.add(url.trim());
                }
            } else {
                // Without a comma the whole field becomes one URL and is not trimmed.
                imageUrls.add(dynamic.getImage());
            }

            // The count decides the mode: 1 gives the single image, exactly 4 gives a two-by-two
            // grid, and 2, 3, or 5 and more give three columns.
            int imageCount = imageUrls.size();

            // ==================== 单张图片展示模式 ====================
            if (imageCount == 1) {
                recyclerView.setVisibility(View.GONE);
                singleImageLayout.setVisibility(View.VISIBLE);

                // 动态计算图片宽高（适配横版/竖版/正方形）
                int width = dynamic.getHeight();
                int height = dynamic.getWidth();
                ViewGroup.LayoutParams params = singleImageView.getLayoutParams();

                // The box size in dp depends only on comparing width and height: width 300 with
                // height 200 gives 116 wide by 188 tall, equal values give a 188 square, and width
                // 200 with height 300 gives 188 wide by 116 tall.
                if (width > height) {
                    // 竖版图
                    height = ViewUtils2.dpToPx(context, 188.0F);
                    params.width = ViewUtils2.dpToPx(context, 116.0F);
                    params.height = height;
                } else if (width == height) {
                    // 正方形图
                    params.width = params.height = ViewUtils2.dpToPx(context, 188.0F);
                } else {
                    // 横版图
                    height = ViewUtils2.dpToPx(context, 188.0F);
                    width = ViewUtils2.dpToPx(context, 116.0F);
                    params.width = height;
                    params.height = width;
                }
                singleImageView.setLayoutParams(params);

                // 避免重复加载
                if (!imageUrls.get(0).equals(singleImageView.getTag())) {
                    // Loading is skipped when the view's tag already equals this URL, so rebinding
                    // the same item does not reload; the tag is cleared first and set to the URL
                    // only after the load call.
                    singleImageView.setTag(null);
                    ImageLoader.load(context, singleImageView, imageUrls.get(0));
                    singleImageView.setTag(imageUrls.get(0));
                }

                // 点击预览大图
                singleImageLayout.setOnClickListener(view -> {
                    openImagePreview(context, (ArrayList<String>) imageUrls, view);
                });

            }
            // ==================== 两列展示 ====================
            else if (imageCount == 4) {
                recyclerView.setVisibility(View.VISIBLE);
                singleImageLayout.setVisibility(View.GONE);
                showTwoColumnGrid(context, imageUrls, recyclerView);
            }
            // ==================== 三列展示 ====================
            else {
                recyclerView.setVisibility(View.VISIBLE);
                singleImageLayout.setVisibility(View.GONE);
                showThreeColumnGrid(context, imageUrls, recyclerView);
            }
        } else {
            // 无图片 → 全部隐藏
            recyclerView.setVisibility(View.GONE);
            singleImageLayout.setVisibility(View.GONE);
        }
    }
}
