/*
 * Shows the card terms page in a WebView and lets the user agree, which navigates on to adding the
 * card, or disagree and close. The view model's loading flag is set true when the view is created
 * and cleared when a page finishes loading. Only the exact terms URL loads inside the WebView, and
 * any other link opens in the external browser. The WebView clients are attached in onResume, and
 * the chrome client is removed again in onPause.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyConfirmTermsFragment :
    MvvmFragment<SynchronyConfirmTermsViewModel, FragmentSynchronyConfirmTermsBinding>() {

    override val viewBR = 0
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_synchrony_confirm_terms
    override val viewModel by viewModel<SynchronyConfirmTermsViewModel>()
    /**
     * The shouldOverrideUrlLoading check compares against this by exact string equality, so a
     * redirect or a URL with any extra query goes to the browser.
     */
    private val termsUrl = localized(R.string.pzv5_synchrony_tc_url)
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            // Returning false lets the WebView load the terms page itself. For any other URL, such
            // as a link tapped inside the terms, the URL goes to the external browser and
            // returning true stops the WebView from loading it.
            return when (url) {
                termsUrl -> {
                    false
                }
                else -> {
                    openUrlInBrowser(url, requireContext())
                    true
                }
            }
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            // Clears the flag set in onViewCreated. This runs for every finished page, not only
            // the first one.
            viewModel.loading.value = false
        }
    }

    private val webChromeClient = object : WebChromeClient() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadUrl so the loading state lasts until onPageFinished clears it.
        viewModel.loading.value = true
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.agreeButton.setOnClickListener { openCardAdd() }
        viewBinding.disagreeButton.setOnClickListener { closeFragment() }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webview.loadUrl(termsUrl)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume because onPause removes the chrome client; the WebViewClient
        // itself is never removed here.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

    /**
     * This is the agree path; disagreeing and the toolbar back button both just close the screen.
     */
    private fun openCardAdd() {
        navController.navigate(
            SynchronyConfirmTermsFragmentDirections
                .actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment(),
        )
    }
}
