/*
 * Shows a web page in a WebView, using the URL and title passed as intent extras. initData sets up
 * the WebView first and then loads the URL. Links with an http or https scheme stay inside the
 * WebView. Any other scheme is handed to the system as a browsable intent. The activity's pause,
 * resume and destroy callbacks are forwarded to the WebView.
 */
package com.app.huataolife.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityWebBinding
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.log.ViseLog
import presenter.BasePresenter

class WebViewActivity : BaseActivity<BasePresenter>() {
    private val mbinding: ActivityWebBinding by ActivityViewBinding(ActivityWebBinding::class.java, this)
    private var webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Returning true marks console messages as handled, so the page's console output is not
        // logged by default.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarWhite(false)
        with(mbinding) {
            // Settings and clients are applied before loadUrl so that they already take effect for
            // the first page load.
            initWebView()
            // If an extra is missing, getStringExtra gives null and toString turns it into the
            // text "null", which is then loaded as the URL or shown as the title.
            webView.loadUrl(intent.getStringExtra("url").toString())
            topBarView.titleText = intent.getStringExtra("title").toString()
        }
    }


    private fun initWebView() {

        with(mbinding) {
            webView.settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // Together with overview mode, a wide viewport zooms the page out to fit the
                // screen width.
                useWideViewPort = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                blockNetworkImage = false //阻塞图片加载
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            webView.webChromeClient = webChromeClient
            webView.setDownloadListener(WebDownloadListener())
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }


                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val hitTestResult = view.hitTestResult
                    // A redirect has no hit-test target, so an empty extra or an unknown type is
                    // logged as a redirect. The URL is still routed by the scheme check below.
                    if (TextUtils.isEmpty(hitTestResult.extra) || (hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE)) {
                        //重定向的链接
                        ViseLog.e("重定向: " + hitTestResult.type + " && EXTRA()"
                                + hitTestResult.extra + "------")
                        ViseLog.e(
                                """
                            重定向GetURL: ${view.url}
                            getOriginalUrl()${view.originalUrl}
                            """.trimIndent())
                        ViseLog.e("重定向URL: $url")
                    }
                    when {
                        (url.startsWith("http://") || url.startsWith("https://")) -> {
                            // Returning false lets the WebView load web URLs itself.
                            return false //让webView处理
                        }
                        else -> {
                            try {
                                // Clearing the component and selector means only the URI and the
                                // browsable category decide which app handles the link.
                                val intent = Intent()
                                intent.data = Uri.parse(url)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Returning true stops the WebView from trying to load a scheme it
                            // cannot handle, whether or not an app opened it.
                            return true
                        }
                    }
                }


            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mbinding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        mbinding.webView.onPause()
        mbinding.webView.settings.lightTouchEnabled = false
    }

    override fun onResume() {
        super.onResume()
        mbinding.webView.onResume()
        // JavaScript is switched on every time the activity resumes.
        mbinding.webView.settings.javaScriptEnabled = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
