/*
 * Shows one web page in a WebView with a toolbar title, both read from query parameters of the
 * launching intent's data URI. onCreate stores those values in shared companion fields, binds the
 * layout, configures the WebView through setupWebView, and only then loads the page once cookies
 * are removed. The WebView client toggles a progress bar around each page load and logs load
 * events, while a retry button repeats the same cookie-clear-then-load sequence.
 */
package com.p97.mfp.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.p97.common.utils.Log
import com.p97.mfp.R
import com.p97.mfp.databinding.ActivityWebViewLayoutBinding

class WebViewActivity : Activity() {

    lateinit var binding: ActivityWebViewLayoutBinding

    companion object {

        /**
         * Held in the companion, so the value outlives this activity and is shared by every
         * instance; a launch without intent data reuses whatever was stored last, empty at first.
         */
        var launchUrl = ""
        var toolbarTitle: String? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.data != null) {
            // A missing launchUrl or toolbarTitle parameter falls back to an empty string instead
            // of null.
            launchUrl = intent.data?.getQueryParameter("launchUrl") ?: ""
            toolbarTitle = intent.data?.getQueryParameter("toolbarTitle") ?: ""
        }

        // The binding must exist before the toolbar, setupWebView and the cookie callback touch
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_layout)
        binding.toolbar.title = toolbarTitle
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Settings and the client are installed before any load, so the first page already
        // bypasses the cache and drives the progress bar.
        setupWebView()

        // Cookies are cleared before every load, including retries
        CookieManager.getInstance().apply {
            // loadUrl runs inside the removal callback, so the page starts only after cookie
            // removal has completed.
            removeAllCookies { binding.webView.loadUrl(launchUrl) }
            binding.buttonRetry.setOnClickListener { removeAllCookies { binding.webView.loadUrl(launchUrl) } }
        }
    }

    private fun setupWebView() {
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                // Each request goes to the network, and the clear calls below also drop disk
                // cache, form data, history and remembered SSL decisions.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            clearCache(true)
            clearFormData()
            clearHistory()
            clearMatches()
            clearSslPreferences()

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                    binding.progressBar.visibility = View.INVISIBLE
                    Log.i("webView", "onPageFinished $url")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                    Log.i("webView", "onPageStarted $url")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Errors are only logged; nothing here changes the progress bar or the page.
                    super.onReceivedError(view, request, error)
                    Log.i("webView", "onReceivedError ${error?.description}")
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    Log.i("webView", "onLoadResource $url")
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // Returning the default response leaves the WebView to fetch each request
                    // itself.
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }
    }
}
