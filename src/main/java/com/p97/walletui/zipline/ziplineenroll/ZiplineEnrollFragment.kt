/*
 * Shows an enrollment page in a WebView. On view creation it installs the WebView client, asks the
 * view model for the page HTML, and loads each HTML string the view model emits. It shows or hides
 * a progress bar, the WebView and a retry button from two sources: the view model's error event
 * and the client's start, finish and error callbacks. The first load and every retry use the same
 * view model call, so each attempt rebuilds the whole page.
 */
package com.p97.walletui.zipline.ziplineenroll

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineEnrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineEnrollFragment : MvvmFragment<ZiplineEnrollViewModel, FragmentZiplineEnrollBinding>() {

    override val viewModel: ZiplineEnrollViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_enroll
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }

        // This runs after setupWebView has installed the client, so the page this produces already
        // goes through the callbacks below.
        viewModel.loadWebPageLink()
        receive(viewModel.errorOccurred) {
            if (it == true) {
                viewBinding.buttonRetry.isVisible = true
            } else {
                viewBinding.buttonRetry.isVisible = false
            }
        }

        receive(viewModel.htmlString) {
            // With a null base URL the page has no origin of its own, so every resource it loads
            // needs an absolute address.
            viewBinding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        viewBinding.webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true

            cacheMode = WebSettings.LOAD_NO_CACHE

            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // An initial scale of 1, together with wide viewport and overview mode, lets the WebView
        // zoom out to fit the page to its width.
        viewBinding.webView.setInitialScale(1)

        viewBinding.webView.webViewClient = object : WebViewClient() {
            // The flag is set on any resource error, not only the main document, and cleared when
            // a new page starts. onPageFinished still runs after an error, and this flag keeps a
            // failed page hidden.
            private var loadFailed = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressBar.isInvisible = true
                if (loadFailed) return
                viewBinding.webView.isVisible = true

                viewBinding.buttonRetry.isInvisible = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                viewBinding.webView.isInvisible = true

                viewBinding.progressBar.isVisible = true
                viewBinding.buttonRetry.isInvisible = true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                loadFailed = true
                viewBinding.webView.isInvisible = true
                viewBinding.buttonRetry.isVisible = true
            }
        }
    }
}
