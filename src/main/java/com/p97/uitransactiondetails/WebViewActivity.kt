/*
 * Shows a single web page in a full-screen WebView, opened through launchUrl, which passes the
 * address as an intent extra. onCreate configures the WebView with caching off and stored data
 * cleared. It then wipes all cookies and loads the page only once that wipe completes. A
 * WebViewClient drives the progress bar, retry button and toolbar title from its page start,
 * finish and error callbacks. Those callbacks share a loadFailed flag, so a failed main-frame load
 * stays hidden when the page finishes.
 */
package com.p97.uitransactiondetails

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.p97.uitransactiondetails.databinding.WebViewLayoutBinding

class WebViewActivity : Activity() {
    lateinit var binding: WebViewLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_layout)


        // The toolbar's navigation icon closes the screen rather than stepping back through web
        // history.
        binding.toolbar.setNavigationOnClickListener { this.finish() }

        setupWebView()
        // Loading waits for the asynchronous cookie-removal callback, so the page never starts
        // with cookies left from an earlier session; when the extra is missing, nothing loads.
        CookieManager.getInstance().removeAllCookies {
            intent.getStringExtra(LAUNCH_URL)?.let {
                binding.webView.loadUrl(it)
            }
        }

    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        // No-cache mode plus the clear calls below make each visit fetch fresh content and start
        // with no form data, history or remembered SSL decisions.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearMatches()
        binding.webView.clearSslPreferences()

        binding.webView.webViewClient = object : WebViewClient() {
            // Reset on every page start and raised by a main-frame error, so onPageFinished, which
            // still fires after a failed load, knows not to reveal the page.
            private var loadFailed = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.INVISIBLE
                if (loadFailed) return
                binding.webView.visibility = View.VISIBLE
                binding.toolbar.title = view?.title
                binding.buttonRetry.visibility = View.INVISIBLE
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                binding.webView.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null request counts as main-frame, because null != false is true, so the flag
                // is set; a failed subresource gives false and leaves the flag clear, though the
                // retry button still shows.
                if (request?.isForMainFrame != false) loadFailed = true
                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }

            // The superclass implementation cancels the request, so the page does not load past an
            // SSL error.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                binding.webView.visibility = View.INVISIBLE
                binding.buttonRetry.visibility = View.VISIBLE
            }
        }

    }

    companion object {
        private const val LAUNCH_URL = "launchUrl"
        /**
         * Entry point for callers; the URL travels as the launchUrl extra that onCreate reads
         * back.
         */
        fun launchUrl(activity: Activity, url: String) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra(LAUNCH_URL, url)
                }
            )
        }
    }
}
