/*
 * Shows a page in a WebView with JavaScript enabled, titled from the intent; start and open both
 * launch it with the title and URL as extras.
 */
package com.sellenix.hotel.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity

/**
 * 网页详情：标题栏显示 title，WebView 打开 url（协议、说明等页面）。
 */
class WebDetailActivity : BaseActivity<Nothing, Nothing>() {

    override fun getLayoutId(): Int = R.layout.activity_web_detail

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // A missing extra gives an empty title, and below an empty URL.
        toolBar?.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        toolBar?.setLeftLayoutClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebDetailActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Same as start.
         */
        @JvmStatic
        fun open(context: Context, title: String, url: String) = start(context, title, url)
    }
}
