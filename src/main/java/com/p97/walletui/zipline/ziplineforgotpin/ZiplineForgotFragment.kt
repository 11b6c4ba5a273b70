/*
 * Shows a PIN-recovery web page inside a WebView, with a progress bar while it loads and a retry
 * button when it fails. onViewCreated sets up the WebView, wires the toolbar to close the screen
 * and the retry button to ask the view model for the URL again, and loads each URL the view model
 * emits. The WebViewClient switches the web view, progress bar and retry button between visible
 * and invisible as a page starts, fails and finishes. A loadFailed flag shared by these callbacks
 * keeps a page that failed hidden after it finishes.
 */
package com.p97.walletui.zipline.ziplineforgotpin

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineForgotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
class ZiplineForgotFragment : MvvmFragment<ZiplineForgotViewModel, FragmentZiplineForgotBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_forgot
    override val viewModel by viewModel<ZiplineForgotViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetry.setOnClickListener { viewModel.getForgotPasswordUrl() }
        // The retry button reaches the web view only through this event, so each URL the view
        // model emits starts a fresh load.
        receive(viewModel.forgotPasswordUrlEvent) { viewBinding.webView.loadUrl(it) }
    }

    private fun setupWebView() {
        viewBinding.webView.apply {
            settings.apply {
                @Suppress("SetJavaScriptEnabled")
                javaScriptEnabled = true
                builtInZoomControls = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            // A scale of 1 percent is smaller than any page's fit scale, so with the wide viewport
            // and overview mode the page opens zoomed out to the screen width.
            setInitialScale(1)
            webViewClient = object : WebViewClient() {
                // onPageFinished still fires after a failed load, so this flag is what keeps the
                // error state visible; onPageStarted clears it for each new load.
                private var loadFailed = false
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The progress bar hides on every finish, even after an error.
                    viewBinding.progressBar.visibility = View.INVISIBLE
                    if (loadFailed) return
                    viewBinding.webView.visibility = View.VISIBLE
                    viewBinding.buttonRetry.visibility = View.INVISIBLE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loadFailed = false
                    viewBinding.webView.visibility = View.INVISIBLE
                    viewBinding.progressBar.visibility = View.VISIBLE
                    viewBinding.buttonRetry.visibility = View.INVISIBLE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // A null request counts as a main-frame error, because null != false is true.
                    // A failed sub-resource, such as an image, leaves the flag false. It still
                    // shows retry, but a later onPageFinished shows the page again and hides
                    // retry.
                    if (request?.isForMainFrame != false) loadFailed = true
                    viewBinding.webView.visibility = View.INVISIBLE
                    viewBinding.buttonRetry.visibility = View.VISIBLE
                }
            }
        }
    }
}
