/*
 * Loads the address from the navigation arguments into a WebView, with the toolbar title also
 * taken from those arguments. A WebViewClient switches between a progress bar, the page and a
 * retry button. Starting a load shows progress. An error on the main frame shows retry and sets a
 * flag so that the finishing callback keeps the page hidden. Toolbar navigation and system back
 * both leave through navigateBack. setupWebView runs before the first loadUrl so the client sees
 * that load.
 */
package com.p97.walletui.synchrony.apply

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyApplyWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyApplyWebViewFragment :
    MvvmFragment<SynchronyApplyWebViewViewModel, FragmentSynchronyApplyWebViewBinding>() {

    private val navArgs: SynchronyApplyWebViewFragmentArgs by navArgs()

    override val viewModel: SynchronyApplyWebViewViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_synchrony_apply_web_view
    override val viewBR: Int = 0
    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view; because it consumes
        // back, the system back never pops directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        viewBinding.buttonRetry.setOnClickListener {
            loadUrl()
        }

        viewBinding.materialtoolbar.title = navArgs.title
        loadUrl()
    }

    /**
     * Used for the first load and for retry, so retry always requests the argument URL again, not
     * the last page visited.
     */
    private fun loadUrl(){
        viewBinding.webView.loadUrl(navArgs.url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        viewBinding.webView.webViewClient = object : WebViewClient() {
            // Per-load flag, reset when a page starts, set only by a main-frame error and read
            // when the page finishes.
            private var mainFrameFailed = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressbar.visibility = View.INVISIBLE
                // After a failed main-frame load the page stays hidden and retry stays visible;
                // only the spinner is cleared.
                if (mainFrameFailed) return
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mainFrameFailed = false
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressbar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            @SuppressLint("NewApi")
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors from subresources such as images or scripts are ignored, and a null
                // request counts as not main frame.
                if (request?.isForMainFrame != true) return
                mainFrameFailed = true
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToHome() {
        navController.navigate(Uri.parse("p97://HomeFragment?shouldRefresh=true"))
    }

    private fun navigateBack() {
        // Closes this screen first, then opens the home deep link with shouldRefresh=true.
        closeFragment()
        navigateToHome()
    }
}
