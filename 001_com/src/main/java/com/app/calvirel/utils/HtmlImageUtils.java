/*
 * Turns product-detail content into rows inside a LinearLayout or into a page in a WebView.
 * setHtmlContent picks the path: with no content it shows banner URLs as image rows. Otherwise it
 * pulls img src URLs out of the HTML; if any are found, each becomes a row built by
 * addContentItem, and if none are, the HTML is loaded into the WebView with a script that
 * stretches images to full width. addContentItem and addPicItem both inflate one item layout and
 * show either a plain image, a tall image in a subsampling view fed by a downloaded file, or HTML
 * text for entries marked <txt>. The list helpers clear the target layout, add the rows, and show
 * the layout 100 ms later through the main-thread handler.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.calvirel.core.MainThreadHandler;
import com.luck.picture.lib.widget.longimage.ImageSource;
import android.annotation.SuppressLint;
import network.BaseObserver;
import app.poster2.FileNameUtils;

import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.PdfDetailInfo;
import com.app.huataolife.pojo.ht.PicDetailInfo;
import com.app.huataolife.pojo.old.CommonBannerEntity;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlImageUtils {
    /**
     * Images at least this tall skip the normal ImageView and are shown through the subsampling
     * view instead.
     */
    public static final int MAX_IMAGE_HEIGHT = 4096;
    /**
     * Height-to-width ratio, by integer division, at or above which an image counts as long. 500
     * wide by 4000 high gives 8 and qualifies; 500 by 3999 gives 7 and does not.
     */
    public static final int MAX_IMAGE_RATIO = 8;

    /**
     * Keeps the first occurrence of each string, compared with equals, in its original order.
     */
    public static List<String> removeDuplicates(List<String> list) {
        List<String> noRepetitionList = new ArrayList<>();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String obj = it.next();
            if (!noRepetitionList.contains(obj))
                noRepetitionList.add(obj);
        }
        return noRepetitionList;
    }

    public static List<String> getBannerUrls(List<CommonBannerEntity> bannerEntities) {
        List<String> bannerUrls = new ArrayList<>();
        for (CommonBannerEntity banner : bannerEntities) {
            bannerUrls.add(banner.getUrl());
        }
        return bannerUrls;
    }

    /**
     * Returns src values in order of appearance, with repeats. Each outer match is appended to
     * mString and the inner pattern rescans the whole accumulated string. For two tags A and B the
     * scans run over ",A" and then ",A,B", yielding A, A, B; callers pass the result through
     * removeDuplicates.
     */
    public static List<String> extractImageUrls(String content) {
        List<String> imageUrls = new ArrayList<>();
        // Because .* is greedy, one match can span several tags on a line; the inner src pattern
        // still finds every src inside that span.
        String regex = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);

        String mString = "";
        while (matcher.find()) {
            mString += "," + matcher.group(); //所有的img标签
            String imgUrl = "";
            // Captures the value after src= up to the first quote, > or whitespace, with the
            // opening quote optional: src="a.jpg" and src=a.jpg> both give a.jpg. Unlike the outer
            // pattern, this one is case-sensitive.
            String imgRegex = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
            Pattern imgPat = Pattern.compile(imgRegex);
            Matcher imgmatcher = imgPat.matcher(mString);
            while (imgmatcher.find()) {
                imgUrl = imgmatcher.group(1);
                imageUrls.add(imgUrl);
            }
        }
        return imageUrls;
    }

    /**
     * Chooses a branch from the size stored in info rather than from a downloaded bitmap, so no
     * network call is needed before deciding.
     */
    public static void addPicItem(Context context, PicDetailInfo info, LinearLayout addview) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsde_img, addview, false);
        ImageView imgView = view.findViewById(R.id.img);
        TextView txtView = view.findViewById(R.id.tv_text);
        SubsamplingScaleImageView imageView = view.findViewById(R.id.sub_imageview);
        LinearLayout subllayout = view.findViewById(R.id.sublayout);

        if (ImageLoader.isImageUrl(info.getImage())) {
            imgView.setVisibility(View.VISIBLE);
            subllayout.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);

            int imgHeight = info.getHeight(), imgWidth = info.getWidth();
            // Narrow images are dropped entirely: the method returns before addView, so no row is
            // added. This check also stops the ratio test below from dividing by zero.
            if (imgWidth < 200) {
                imgView.setVisibility(View.GONE);
                return;
            } else if (imgHeight >= MAX_IMAGE_HEIGHT || imgHeight / imgWidth >= MAX_IMAGE_RATIO) {
                imgView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subllayout.getLayoutParams();
                // The container is sized to the full stated pixel height before the file arrives,
                // so the row takes its final height at once. The cast relies on sublayout sitting
                // inside a RelativeLayout in the item layout.
                params.height = imgHeight;
                subllayout.setLayoutParams(params);
                subllayout.setVisibility(View.VISIBLE);

                imageView.setZoomEnabled(false);

                ImageLoader.downloadImageFile(context, info.getImage()).subscribe(new BaseObserver<File>() {
                    @Override
                    public void onNext(@NonNull File file) {
                        super.onNext(file);
                        // The starting scale is computed from the file on disk; the saved state
                        // sets centre point (0, 0) and orientation 0.
                        float initialScale = FileNameUtils.getImageScale(context, file.getAbsolutePath());
                        imageView.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(initialScale, new PointF(0, 0), 0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download hides the long-image container, leaving the row blank.
                        subllayout.setVisibility(View.GONE);
                    }
                });
            } else {
                // The tag holds the URL last loaded into this view; it is cleared before loading
                // and set again after.
                if (!info.getImage().equals(imgView.getTag())) {
                    imgView.setTag(null);
                    ImageLoader.displayImage(context, imgView, info.getImage());
                    imgView.setTag(info.getImage());
                }
            }
        } else {
            imgView.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
        }

        addview.addView(view);
    }

    @SuppressLint("AutoDispose")
    public static void addContentItem(Context context, String url, LinearLayout addview) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsde_img, addview, false);
        ImageView imgView = view.findViewById(R.id.img);
        TextView txtView = view.findViewById(R.id.tv_text);
        SubsamplingScaleImageView imageView = view.findViewById(R.id.sub_imageview);
        LinearLayout subllayout = view.findViewById(R.id.sublayout);
        if (ImageLoader.isImageUrl(url)) {
            imgView.setVisibility(View.VISIBLE);
            subllayout.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
            ImageLoader.loadBitmap(context, url).subscribe(new BaseObserver<Bitmap>() {
                @Override
                public void onNext(@NonNull Bitmap bitmap) {
                    int imgHeight = bitmap.getHeight(), imgWidth = bitmap.getWidth();
                    // Here a narrow image hides only the ImageView, and the empty row stays in the
                    // layout, unlike the early return in addPicItem.
                    if (imgWidth < 200)
                        imgView.setVisibility(View.GONE);
                    else if (imgHeight >= MAX_IMAGE_HEIGHT || imgHeight / imgWidth >= MAX_IMAGE_RATIO) {
                        imgView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subllayout.getLayoutParams();
                        params.height = imgHeight;
                        subllayout.setLayoutParams(params);
                        subllayout.setVisibility(View.VISIBLE);

                        imageView.setZoomEnabled(false);

                        // Once the bitmap has decided the branch, the same URL is also requested
                        // as a file, which the subsampling view loads by URI.
                        ImageLoader.downloadImageFile(context, url).subscribe(new BaseObserver<File>() {
                            @Override
                            public void onNext(@NonNull File file) {
                                super.onNext(file);
                                float initialScale = FileNameUtils.getImageScale(context, file.getAbsolutePath());
                                imageView.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(initialScale, new PointF(0, 0), 0));
                            }

                            @Override
                            public void onError(Throwable e) {
                                subllayout.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        ImageLoader.displayImage(context, imgView, url);
                    }
                }

                // Load errors are ignored, so the row stays with a visible ImageView that has no
                // image.
                @Override
                public void onError(Throwable e) {
                }
            });
        } else if (url.contains("<txt>")) {
            imgView.setVisibility(View.GONE);
            txtView.setVisibility(View.VISIBLE);
            try {
                // Any exception from parsing is printed and leaves the text unset.
                txtView.setText(Html.fromHtml(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgView.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
        }

        addview.addView(view);
    }

    /**
     * A comma-separated string becomes one row per piece, so "a.jpg,b.jpg" adds two rows, and a
     * URL that contains a comma is split as well. Empty or null content hides the layout without
     * removing its old rows.
     */
    public static void addContent(Context context, String content, LinearLayout layout) {
        if (TextUtils.isEmpty(content))
            layout.setVisibility(View.GONE);
        else {
            layout.removeAllViews();
            if (content.contains(",")) {
                String[] strings = content.split(",");
                for (int i = 0; i < strings.length; i++)
                    addContentItem(context, strings[i], layout);
            } else
                addContentItem(context, content, layout);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds imgLayout from scratch and makes exactly one of imgLayout and webView visible.
     * Empty content falls back to the banner list, which must then be non-null.
     */
    public static void setHtmlContent(Context context, String content, List<CommonBannerEntity> bannerEntities, LinearLayout imgLayout, WebView webView) {
        imgLayout.removeAllViews();
        if (TextUtils.isEmpty(content)) {    // 没有内容，就显示列表
            List<String> bannerUrls = getBannerUrls(bannerEntities);
            // getBannerUrls never returns null, so this check only skips an empty list.
            if (bannerUrls != null && !bannerUrls.isEmpty()) {
                for (int i = 0; i < bannerUrls.size(); i++) {
                    addContentItem(context, bannerUrls.get(i), imgLayout);
                }
            }
            imgLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            // 将#替换为全角＃

            content = content.replaceAll("#", "＃");
            if (content.contains("图片破损")) {
                List<String> imgUrls = extractImageUrls(content);
                imgUrls = removeDuplicates(imgUrls);
                List<String> urls = new ArrayList<>();
                if (imgUrls != null && !imgUrls.isEmpty()) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        if (imgUrls.get(i).contains("https://") || imgUrls.get(i).contains("http://")) {
                            urls.add(imgUrls.get(i));
                        } else
                            urls.add("https:" + imgUrls.get(i));
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        addContentItem(context, urls.get(i), imgLayout);
                    }
                    imgLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    String webViewData = content;
                    // Only markup starting with "<" is trimmed and given the script; plain text is
                    // loaded unchanged. Markup that does not start with "<p>" loses everything
                    // before its first "<img", so "<div>x</div><img src=a>" becomes "<img src=a>"
                    // followed by the script.
                    if (webViewData.startsWith("<")) {
                        if (!webViewData.startsWith("<p>")) {
                            if (webViewData.contains("<img")) {
                                webViewData = webViewData.substring(webViewData.indexOf("<img"));
                            }
                        }
                        webViewData += "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                                "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>";
                    }
                    // JavaScript must be enabled for the appended script, which sets every img to
                    // 100% width and auto height.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadData(webViewData, "text/html", "UTF-8");

                    imgLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            } else {
                List<String> imgUrls = extractImageUrls(content);
                imgUrls = removeDuplicates(imgUrls);
                if (imgUrls != null && !imgUrls.isEmpty()) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        addContentItem(context, imgUrls.get(i), imgLayout);
                    }
                    imgLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    // Same WebView fallback as in the marker branch above.
                    String webViewData = content;
                    if (webViewData.startsWith("<")) {
                        if (!webViewData.startsWith("<p>")) {
                            if (webViewData.contains("<img")) {
                                webViewData = webViewData.substring(webViewData.indexOf("<img"));
                            }
                        }
                        webViewData += "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                                "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>";
                    }

                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadData(webViewData, "text/html", "UTF-8");
                    imgLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The first picture is skipped when BaseApplication.Companion.isVersionStatus() returns true;
     * every later one goes through addPicItem. The layout is hidden at once and made visible 100
     * ms later, while an empty or null list leaves it hidden with its old rows.
     */
    public static void addPicList(Context context, List<PicDetailInfo> picList, LinearLayout picLayout) {
        picLayout.setVisibility(View.GONE);
        if (picList != null && picList.size() > 0) {
            picLayout.removeAllViews();//刷新布局
            for (int i = 0; i < picList.size(); i++) {
                if (i == 0) {
                    if (!BaseApplication.Companion.isVersionStatus())
                        addPicItem(context, picList.get(i), picLayout);
                } else addPicItem(context, picList.get(i), picLayout);
            }
            // Posting through MainThreadHandler means the layout is shown only after this method
            // returns and the 100 ms have passed.
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    picLayout.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
    }

    /**
     * Works like addPicList, but every picture, the first included, goes through addContentItem,
     * which measures the downloaded bitmap instead of using the stored size.
     */
    public static void addPicListSimple(Context context, List<PicDetailInfo> picList, LinearLayout picLayout) {
        picLayout.setVisibility(View.GONE);
        if (picList != null && picList.size() > 0) {
            picLayout.removeAllViews();//刷新布局
            for (int i = 0; i < picList.size(); i++)
                addContentItem(context, picList.get(i).getImage(), picLayout);//加载图片网址
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    picLayout.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
    }

    /**
     * Both lists must be non-null, because size() is called on them directly. Each layout is
     * hidden first and shown 100 ms later only when its list is non-empty.
     */
    public static void addPdfAndPicList(Context context, List<PicDetailInfo> picList, List<PdfDetailInfo> pdfList, LinearLayout picLayout, LinearLayout pdfLayout) {
        picLayout.setVisibility(View.GONE);
        pdfLayout.setVisibility(View.GONE);
        if (pdfList.size() > 0) {
            pdfLayout.removeAllViews();
            for (int i = 0; i < pdfList.size(); i++) {
            }
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pdfLayout.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
        if (picList.size() > 0) {
            picLayout.removeAllViews();  //更新显示
            for (int i = 0; i < picList.size(); i++) {
                addContentItem(context, picList.get(i).getImage(), picLayout);//加载图片网址
            }
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    picLayout.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
    }
}
