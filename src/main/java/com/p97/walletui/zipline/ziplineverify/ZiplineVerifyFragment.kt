/*
 * Shows a web page in a WebView and lets the user retry when loading fails; the view model
 * supplies the page as either a URL or a raw HTML string. onViewCreated configures the WebView
 * first, then asks the view model to load and subscribes to its three streams. One WebViewClient
 * handles every load and switches between the progress bar, the page and the retry button. A flag
 * in that client keeps a failed page hidden after it finishes.
 */
package com.p97.walletui.zipline.ziplineverify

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
import com.p97.walletui.databinding.FragmentZiplineVerifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineVerifyFragment : MvvmFragment<ZiplineVerifyViewModel, FragmentZiplineVerifyBinding>() {

    override val layoutRes = R.layout.fragment_zipline_verify
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val viewModel: ZiplineVerifyViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The settings and client must be set before any URL or HTML arrives. Otherwise the first
        // page would load without JavaScript and without the visibility handling.
        setupWebView()

        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }

            // Runs on every onViewCreated, so a recreated view requests the page again.
            this@ZiplineVerifyFragment.viewModel.loadWebPageLink()

            buttonRetry.setOnClickListener {
                this@ZiplineVerifyFragment.viewModel.loadWebPageLink()
            }
        }

        receive(viewModel.ziplineUrlLoadedEvent) {
            viewBinding.webView.loadUrl(it)
        }
        receive(viewModel.errorOccurred) {
            if (it) {
                viewBinding.buttonRetry.visibility = View.VISIBLE
            } else {
                viewBinding.buttonRetry.visibility = View.GONE
            }
        }
        // With a null base URL, relative links in the HTML resolve against about:blank rather than
        // any site.
        receive(viewModel.htmlString) {
            viewBinding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null); // Load data directly
        }
    }

    private fun setupWebView() {
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.builtInZoomControls = true
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        viewBinding.webView.settings.useWideViewPort = true
        viewBinding.webView.settings.loadWithOverviewMode = true
        // With wide viewport and overview mode on, a 1 percent initial scale is raised to the
        // smallest scale the page allows, so the page opens zoomed out to its full width.
        viewBinding.webView.setInitialScale(1)

        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Reset in onPageStarted and set in onReceivedError. WebView still calls
            // onPageFinished after an error, and this flag stops that call from revealing the
            // failed page.
            private var loadFailed = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                with(viewBinding) {
                    progressBar.visibility = View.INVISIBLE
                    if (loadFailed) return
                    webView.visibility = View.VISIBLE
                    buttonRetry.visibility = View.INVISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false

                with(viewBinding) {
                    webView.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                    buttonRetry.visibility = View.INVISIBLE
                }

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                loadFailed = true

                with(viewBinding) {
                    webView.visibility = View.INVISIBLE
                    buttonRetry.visibility = View.VISIBLE
                }
            }
        }
    }

}
