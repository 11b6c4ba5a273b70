/*
 * Shows a web page in a WebView with JavaScript enabled and lets the user confirm with a toolbar
 * Done item that asks the view model to check wallet status. The view model drives the screen
 * through events: the page event loads a URL, the enabled field toggles Done, the success event
 * closes the screen and each error shows as a long toast. On success, a true result goes to the
 * add-payment screen's back stack entry under the key "route", and then the screen navigates up.
 */
package com.p97.walletui.shellbim

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentShellBimBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShellBimFragment : MvvmFragment<ShellBimViewModel, FragmentShellBimBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_shell_bim
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val viewModel by viewModel<ShellBimViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.menu.findItem(R.id.menuDone).setOnMenuItemClickListener {
            viewModel.checkBimWalletStatus()
            return@setOnMenuItemClickListener true
        }
        initWebView()
        initReceivers()
    }

    private fun initWebView() = with(viewBinding.webView) {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClientImpl()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Both 0 and 100 hide the bar, so it shows only while a load is partway through;
                // for example, 40 shows it and 100 hides it.
                if (newProgress == 0 || newProgress == 100) viewBinding.progressBar.isVisible = false
                else viewBinding.progressBar.isVisible = true
            }
        }
    }

    private fun initReceivers() {
        viewModel.loadPageEvent.receive { viewBinding.webView.loadUrl(it) }
        viewModel.isDoneButtonEnabled.receive {
            viewBinding.materialtoolbar.menu.findItem(R.id.menuDone).isEnabled = it
        }
        viewModel.closeWithSuccessEvent.receive { closeWithSuccess() }
        viewModel.error.receive {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun closeWithSuccess() {
        // getBackStackEntry throws IllegalArgumentException when that destination is not on the
        // back stack, so in that case no result is set, but navigateUp below still runs.
        try {
            setNavigationResult(
                true,
                "route",
                navController.getBackStackEntry(R.id.addPaymentFragment)
            )
        } catch (_: IllegalArgumentException) {
            // addPaymentFragment is not on the back stack
        }
        navController.navigateUp()
    }

    private inner class WebViewClientImpl : WebViewClient() {
        /**
         * Returning false lets the WebView load each link itself rather than passing it to another
         * app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }
}
