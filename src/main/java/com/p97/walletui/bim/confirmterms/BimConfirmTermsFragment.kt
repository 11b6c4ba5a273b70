/*
 * Shows the bim contract in a WebView and lets the user accept it by calling
 * confirmBimTermsAndConditions on the shared viewModel. The agree button appears only while the
 * read checkbox is ticked. The viewModel's loading flag is raised when the view is created and
 * cleared in onPageFinished. The clients are attached in onResume, and the chrome client is
 * detached in onPause.
 */
package com.p97.walletui.bim.confirmterms

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.openUrlInBrowser
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimConfirmTermsBinding

class BimConfirmTermsFragment : BimBaseFragment<FragmentBimConfirmTermsBinding>() {

    override val layoutRes = R.layout.fragment_bim_confirm_terms

    companion object {
        val TAG = BimConfirmTermsFragment::class.java.simpleName
    }

    override val TAG: String get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.value = true

        // Set a click listener for the toolbar navigation button
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        // Set an OnCheckedChangeListener for the checkbox
        viewBinding.readCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // Show or hide the button based on the checkbox state
            viewBinding.agreeButton.run {
                // GONE rather than INVISIBLE, so the button frees its layout space while
                // unchecked.
                visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

        // Enable JavaScript and load the URL in the WebView
        viewBinding.webview.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        // The !! throws a NullPointerException if payload or its bimContractWebUrl is null, so
        // this screen must only be shown after the payload is set.
        viewBinding.webview.loadUrl(viewModel.payload?.bimContractWebUrl!!)

        // Set a click listener for the agree button
        viewBinding.agreeButton.setOnClickListener { viewModel.confirmBimTermsAndConditions() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Records the tag this fragment was added with, which is null if it was added without one.
        viewModel.currentFragmentTag = tag
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only an exact string match stays in the WebView; any other URL, even the same page
            // with a different query, opens in the external browser, and returning true cancels
            // the in-view load.
            if (url == viewModel.payload?.bimContractWebUrl) {
                return false
            }
            openUrlInBrowser(url, requireContext())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Clears the flag set in onViewCreated once any page finishes.
            viewModel.loading.value = false
        }
    }

    private val webChromeClient = object : WebChromeClient() {}
}
