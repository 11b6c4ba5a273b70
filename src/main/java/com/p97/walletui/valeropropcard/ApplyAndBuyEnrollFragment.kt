/*
 * Shows an enrollment web page in a WebView, loading the URL passed as a navigation argument with
 * JavaScript and DOM storage turned on. The view model's loading flag is set to true when the view
 * is created and cleared by the WebViewClient when a page finishes. The toolbar's back button
 * reads the WebView's current URL to decide where to go: the completion screen with the session
 * token, the failure screen, or simply back. The clients are attached in onResume, and the chrome
 * client is detached in onPause.
 */
package com.p97.walletui.valeropropcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyEnrollFragment :
    MvvmFragment<ApplyAndBuyEnrollViewModel, FragmentApplyAndBuyEnrollBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int
        get() = BR.viewModel

    @LayoutRes
    override val layoutRes = R.layout.fragment_apply_and_buy_enroll

    override val viewModel: ApplyAndBuyEnrollViewModel by viewModel()

    private val args: ApplyAndBuyEnrollFragmentArgs by navArgs()

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This runs for every page that finishes, including later pages in the flow, so the
            // flag only ever moves to false here.
            viewModel.loading.value = false
        }
    }
    private val webChromeClient = object : WebChromeClient() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // The order of the cases matters. A URL such as "...?status=ok&approved=true" contains
            // both markers and goes to completion, because "approved=true" is checked first. A URL
            // with "status" but without "approved=true" goes to failure. A null URL matches
            // neither case and pops back.
            when {
                viewBinding.webview.url?.contains("approved=true") == true -> onApplicationComplete()
                viewBinding.webview.url?.contains("status") == true -> onApplicationReject()
                else -> findNavController().popBackStack()
            }
        }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webview.loadUrl(args.applyAndBuyURL)
    }

    override fun onResume() {
        super.onResume()
        // Both clients are set again on each resume. Only the chrome client is cleared in onPause,
        // so the WebViewClient stays attached while the fragment is paused.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

    private fun onApplicationReject() {
        findNavController().navigate(ApplyAndBuyEnrollFragmentDirections.actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollFailureFragment())
    }

    private fun onApplicationComplete() {
        findNavController().navigate(ApplyAndBuyEnrollFragmentDirections.actionApplyAndBuyEnrollFragmentToApplyAndBuyEnrollCompleteFragment(args.sessionToken))
    }
}
