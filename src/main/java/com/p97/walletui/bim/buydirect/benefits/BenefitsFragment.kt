/*
 * Shows a web page, whose address comes from a localized string resource, inside a WebView, with a
 * progress bar and a retry button. onViewCreated configures the WebView, wires the toolbar and
 * retry button, and then starts the first load. The retry button repeats that same load. A custom
 * WebViewClient decides which view is visible. It keeps a loadFailed flag that is reset when a
 * page starts, set by main-frame errors and checked when the page finishes, so a failed page stays
 * hidden behind the retry button.
 */
package com.p97.walletui.bim.buydirect.benefits

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentBenefitsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsFragment : MvvmFragment<BenefitsViewModel, FragmentBenefitsBinding>() {

    override val viewModel by viewModel<BenefitsViewModel>()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_benefits

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before loadUrl, so that the first load already uses the client and
        // JavaScript settings and its callbacks drive the visibility.
        setupWebView()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonRetry.setOnClickListener { loadUrl() }

        loadUrl()
    }

    private fun loadUrl() {
        // The address is read from the string resource on every call, so a retry requests the same
        // resource value again.
        viewBinding.webView.loadUrl(R.string.pzv5_bim_buy_direct_benefits_url.localized())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // This flag is shared by the three callbacks below and lives as long as this client
            // object does.
            private var loadFailed = false

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressbar.visibility = View.INVISIBLE
                // onPageFinished still fires after a main-frame error, so the spinner hides but
                // the WebView and retry button keep the state the error gave them.
                if (loadFailed) return
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clearing the flag here means a retry that succeeds can show the page again.
                loadFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressbar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame errors set the flag. If a subresource error arrives before the
                // page finishes, onPageFinished shows the page again and hides the retry button.
                if (request?.isForMainFrame == true) loadFailed = true
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }
}
