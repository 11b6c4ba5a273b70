/*
 * Shows a web page whose title and URL come from navigation arguments, with a toolbar, a progress
 * bar and a retry button. onViewCreated configures the WebView first, then wires the toolbar's
 * navigation click to close the screen and the retry button to reload, and then starts the first
 * load. The anonymous WebViewClient switches the views between loading, shown and failed states.
 * Its mainFrameFailed flag records whether the current main page load failed, so that finishing a
 * load does not reveal a broken page.
 */
package com.p97.mfp.ui.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentWebViewBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : MvvmFragment<WebViewViewModel, FragmentWebViewBinding>() {

    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    override val viewModel: WebViewViewModel by viewModel()

    private val navArgs by navArgs<WebViewFragmentArgs>()

    override val layoutRes: Int = R.layout.fragment_web_view

    /**
     * JavaScript is switched on inside setupWebView, which is why the lint warning is suppressed
     * on this method.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loadUrl so the settings and client callbacks already apply to the first
        // load.
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetry.setOnClickListener { loadUrl() }
        viewBinding.materialtoolbar.title = navArgs.title
        loadUrl()
    }

    private fun loadUrl() {
        // Each call, including every retry, reloads navArgs.url from the start, and onPageStarted
        // then clears the failure flag for the new attempt.
        viewBinding.webView.loadUrl(navArgs.url)
    }

    private fun setupWebView() {
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Set only by a main-frame error and cleared on each onPageStarted; onPageFinished
            // reads it to choose between showing the page and keeping retry visible.
            private var mainFrameFailed = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressbar.visibility = View.INVISIBLE
                // Example: a failed main-frame load runs onReceivedError and then onPageFinished,
                // and the flag stays true, so the WebView stays hidden and retry stays visible.
                if (!mainFrameFailed) {
                    viewBinding.webView.visibility = View.VISIBLE
                    viewBinding.buttonRetry.visibility = View.INVISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mainFrameFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressbar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A subresource error still hides the page below, but the flag stays false, so a
                // later onPageFinished shows the page again and hides retry.
                if (request?.isForMainFrame == true) {
                    mainFrameFailed = true
                }
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }

}
