/*
 * Hosts the page in a WebView that initData sets up only once. It applies the settings and the JS
 * bridge, a chrome client for progress and titles, and a view client for links, load starts,
 * history and errors. Arguments come only from newInstance, and the url field doubles as the
 * already-loaded flag. Host screens drive the page through refreshWeb, reloadImg and
 * handleTurntable. These act on the WebView directly or through evaluate, and do nothing while the
 * WebView is still null. onResume and onPause forward the fragment's lifecycle to the WebView.
 */
package com.app.huataolife.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import app.model.TextValue;
import presenter.BasePresenter;

/**
 * The H5 page of ShowWebActivity and WebViewActivity: a WebView with the app's JS bridge
 * (WebJsBridge, as window.android). The page's title goes out as a TextValue event; a lottery page
 * gets its activityId as a query parameter.
 */
public class ShowWebFragment extends BaseFragment<BasePresenter> {
    /**
     * Also handed to WebJsBridge's constructor, so the bridge and the registration use the same
     * name.
     */
    public static final String JS_NAME = "android";

    /**
     * Public so host screens can reach the WebView directly. It is null until initView runs.
     */
    public WebView webview;
    private ProgressBar pb;
    private View llError;
    /**
     * Null until initData first runs. It then holds the address actually loaded, with activityId
     * appended when one was given.
     */
    private String url;
    private OnCanGoBackListener onCanGoBackListener;

    public interface OnCanGoBackListener {
        void onCanGoBackChanged(boolean canGoBack);
    }

    public static ShowWebFragment newInstance(String url, String title, int open) {
        // Passes a null activityId, so initData adds no query parameter.
        return newInstance(url, title, null, open);
    }

    public static ShowWebFragment newInstance(String url, String title, String activityId, int open) {
        ShowWebFragment fragment = new ShowWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        // Stored even when null. initData treats null and empty alike through TextUtils.isEmpty.
        args.putString("activityId", activityId);
        args.putInt("open", open);
        fragment.setArguments(args);
        return fragment;
    }

    /** Called on every page change with whether the page can go back. */
    public void setOnCanGoBackListener(OnCanGoBackListener listener) {
        onCanGoBackListener = listener;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_web, container, false);
        webview = view.findViewById(R.id.webview);
        pb = view.findViewById(R.id.pb);
        llError = view.findViewById(R.id.ll_error);
        return view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (url != null) return; // the kept root view is shown again: the page is already loaded
        // With no arguments at all, the url falls back to an empty string.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        url = args.getString("url", "");
        String activityId = args.getString("activityId");
        if (!TextUtils.isEmpty(activityId)) {
            // Keeps any existing query. A url ending in "?x=1" with activityId 7 ends in
            // "?x=1&activityId=7"; one without a query gets "?activityId=7".
            url = Uri.parse(url).buildUpon().appendQueryParameter("activityId", activityId).build().toString();
        }
        llError.setVisibility(View.GONE);
        // Tapping the error view reloads the current page.
        llError.setOnClickListener(v -> refreshWeb());
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Registered before loadUrl, so the first page already sees the interface.
        webview.addJavascriptInterface(new WebJsBridge(this, getActivity(), JS_NAME), JS_NAME);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // At 100 the bar hides. Any lower value shows it again, for example when a new
                // page starts.
                pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Posts every title received, including those of pages reached later by links or
                // back navigation.
                EventBus.getDefault().post(new TextValue(title));
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                // Other schemes (WeChat, Alipay, tel...) go to the app that handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                // Hides the error view at each new load, so an earlier failure doesn't stay over a
                // retry.
                llError.setVisibility(View.GONE);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String link, boolean isReload) {
                // doUpdateVisitedHistory runs on each navigation, reloads included, so the host
                // can keep its back handling in step.
                if (onCanGoBackListener != null) {
                    onCanGoBackListener.onCanGoBackChanged(view.canGoBack());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself shows the error view. A failing image or frame
                // inside the page does not.
                if (request.isForMainFrame()) {
                    llError.setVisibility(View.VISIBLE);
                }
            }
        });
        // Loads once, because the early return at the top skips all of this on later calls.
        webview.loadUrl(url);
    }

    public void refreshWeb() {
        if (webview != null) {
            webview.reload();
        }
    }

    /** Hands the url of an uploaded picture to the page's form. */
    public void reloadImg(String img) {
        // Escapes single quotes so the url stays inside the JS string literal: a'b becomes
        // reloadImg('a\'b').
        evaluate("reloadImg('" + img.replace("'", "\\'") + "')");
    }

    /** Lets the lottery page spin the wheel once the rewarded video has been recorded. */
    public void handleTurntable() {
        // Calls the page's global handleTurntable function.
        evaluate("handleTurntable()");
    }

    private void evaluate(String js) {
        if (webview != null) {
            // Hands the script to WebJsBridge.evaluateJs. This is reached only once the WebView
            // exists.
            WebJsBridge.evaluateJs(webview, js);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's paused processing along with the fragment.
        if (webview != null) webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the fragment is not in front.
        if (webview != null) webview.onPause();
    }
}
