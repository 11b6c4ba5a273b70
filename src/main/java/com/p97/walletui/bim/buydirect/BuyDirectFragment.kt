/*
 * Loads an enrollment page into a WebView and connects it to the view model. The view model's
 * loadUrl event starts the load, messages the page posts reach processEnrollmentEvent through
 * WebAppInterface, and further view-model events drive dialogs, toasts, a browser hand-off and
 * navigation. Links are diverted into a second overlay WebView (webViewLinkOpen), and window.open
 * requests get a popup WebView (webViewPop) that is created in code. A JavaScript shim that routes
 * window.parent.postMessage to the bridge is injected again at several points: page start, page
 * finish, link interception, popup close and overlay dismissal.
 */
package com.p97.walletui.bim.buydirect

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Log
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentBuyDirectBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Buy direct fragment
 * - Loads the enrollment url provided by [BuyDirectViewModel] into a webview
 * - Forwards messages posted by the page to [BuyDirectViewModel.processEnrollmentEvent]
 */
@Suppress("EmptyFunctionBlock")
internal class BuyDirectFragment : MvvmSecureFragment<BuyDirectViewModel, FragmentBuyDirectBinding>() {
    private val uiConfig: WalletUiConfig by inject()
    override val viewModel: BuyDirectViewModel by viewModel()
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_buy_direct
    /**
     * Read once when the fragment is constructed, which also resolves the lazily injected uiConfig
     * at that moment, so later config changes are not seen by this screen.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * Applied to the main, overlay and popup WebViews alike.
     */
    private val userAgentValue = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Safari/537.36"
    /**
     * Holds the dialog currently shown; each show method dismisses the previous one before
     * replacing this reference.
     */
    var dialog: AlertDialog? = null
    /**
     * webViewMain and webViewLinkOpen point at views owned by the binding and are set in
     * onViewCreated; webViewPop is built on demand in onCreateWindow. All three are cleared in
     * onDestroyView.
     */
    private var webViewMain: WebView? = null
    private var webViewPop: WebView? = null
    private var webViewLinkOpen: WebView? = null

    /**
     * Enabled from the start, but it is only registered while the fragment is resumed (added in
     * onResume, removed in onPause), so back presses are intercepted only in that window.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewBinding.webViewLinkOpen.visibility == View.VISIBLE) {
                viewBinding.webViewLinkOpen.visibility = View.GONE
                Log.i("BuyDirectFragment", "evaluateJavascript onback")
                // After a 1000 ms delay the shim replaces window.parent.postMessage with a
                // function that JSON-stringifies the message and passes it to Android.postMessage.
                // The result callback is intentionally empty.
                webViewMain?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
            } else {
                closeFragment()
            }
        }
    }

    // region System Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewMain = viewBinding.webView
        webViewLinkOpen = viewBinding.webViewLinkOpen

        webViewMain?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            userAgentString = userAgentValue
        }

        webViewMain?.webViewClient = UriWebViewClient()
        webViewMain?.webChromeClient = UriChromeClient()
        webViewMain?.settings?.domStorageEnabled = true
        webViewMain?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webViewMain?.settings?.databaseEnabled = true
        webViewMain?.settings?.allowContentAccess = true
        webViewMain?.settings?.allowFileAccess = true
        webViewMain?.settings?.userAgentString = userAgentValue
        // The name "Android" must match the object the injected shim calls. JavaScript interface
        // methods run on a WebView background thread, not the main thread, so
        // processEnrollmentEvent is invoked off the UI thread.
        webViewMain?.addJavascriptInterface(
            WebAppInterface(requireContext()) { message ->
                viewModel.processEnrollmentEvent(message)
            },
            "Android"
        )

        // Follows the same rule as backPressedCallback: close the overlay first if it is showing,
        // and otherwise leave the screen.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            if (viewBinding.webViewLinkOpen.visibility == View.VISIBLE) {
                viewBinding.webViewLinkOpen.visibility = View.GONE
                Log.i("BuyDirectFragment", "evaluateJavascript close")
                webViewMain?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
            } else {
                closeFragment()
            }
        }
        // Both retry buttons ask the view model for a fresh enrollment URL rather than reloading
        // the current page; the new URL arrives again through loadUrl.
        viewBinding.buttonRetryLoadBimEnrollUrl.setOnClickListener { viewModel.getBimEnrollUrl() }
        viewBinding.buttonRetryLoadWebView.setOnClickListener { viewModel.getBimEnrollUrl() }

        viewBinding.webView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        viewBinding.webViewLinkOpen.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // loadUrl starts the page load, an error shows a long toast, and a disconnected event
        // opens its URL in the external browser and then closes this screen.
        receive(viewModel.loadUrl) { webViewMain?.loadUrl(it) }
        receive(viewModel.showPendingDialog) { showPendingDialog() }
        receive(viewModel.showAllDoneDialog) { showAllDoneDialog() }
        receive(viewModel.error) { backgroundToast(requireContext(), it, Toast.LENGTH_LONG) }
        receive(viewModel.disconnectedEnrollmentEvent) {
            openUrlInBrowser(it, requireContext())
            closeFragment()
        }
    }
    // endregion

    // region UI Methods

    private fun initHyperLinkWebView() {
        // Runs on every intercepted navigation, so the overlay is made visible and given new
        // client instances each time a link is followed.
        webViewLinkOpen?.visibility = View.VISIBLE
        webViewLinkOpen?.isVerticalScrollBarEnabled = false
        webViewLinkOpen?.isHorizontalScrollBarEnabled = false
        webViewLinkOpen?.webViewClient = UriWebViewClient()
        webViewLinkOpen?.webChromeClient = UriChromeClient()

        webViewLinkOpen?.settings?.domStorageEnabled = true
        webViewLinkOpen?.settings?.javaScriptEnabled = true
        webViewLinkOpen?.settings?.userAgentString = userAgentValue
        webViewLinkOpen?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webViewLinkOpen?.settings?.databaseEnabled = true
        webViewLinkOpen?.settings?.allowContentAccess = true
        webViewLinkOpen?.settings?.allowFileAccess = true
        webViewLinkOpen?.settings?.useWideViewPort = true
        webViewLinkOpen?.settings?.loadWithOverviewMode = true
    }

    @Suppress("StringShouldBeRawString")
    private fun showPendingDialog() {
        // Clearing the old listener first stops the replaced dialog's dismiss action (closing the
        // fragment or navigating) from firing when it is dismissed here.
        dialog?.setOnDismissListener { }
        dialog?.dismiss()
        Log.i("BuyDirectViewModel", "showPendingDialog")
        // Any dismissal, whether by the button, back or a tap outside, closes the fragment,
        // because the work happens in the dismiss listener and not in the button handler.
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_bim_buy_direct_almost_there))
            .setMessage(localized(R.string.pzv5_bim_buy_direct_account_processed))
            .setPositiveButton(getLocalizedString(R.string.pzv5_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener { closeFragment() }
            .show()
    }

    @Suppress("StringShouldBeRawString")
    private fun showAllDoneDialog() {
        dialog?.setOnDismissListener { }
        dialog?.dismiss()
        Log.i("BuyDirectViewModel", "showAllDoneDialog")
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_bim_buy_direct_all_set_title))
            .setMessage(localized(R.string.pzv5_bim_buy_direct_all_set_subtitle))
            .setPositiveButton(getLocalizedString(R.string.pzv5_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Navigation happens on any dismissal of the dialog, not only when Continue is
                // tapped.
                navController.navigate(
                    BuyDirectFragmentDirections.actionBuyDirectFragmentToSetAsPrefferedFragment()
                )
            }
            .show()
    }

    /**
     * Shared by all three WebViews; the view == webViewMain checks limit script injection to the
     * main page, while the loading flag and link interception apply to every view using this
     * client.
     */
    private inner class UriWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // One flag tracks all WebViews, so a load in the overlay or popup also toggles the
            // loading state the view model exposes.
            viewModel.setWebViewLoading(true)

            if (view == webViewMain) {
                Log.i("BuyDirectFragment", "evaluateJavascript 1")
                view?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.setWebViewLoading(false)

            if (view == webViewMain) {
                // Optional script from the view model that is evaluated on each main-page finish
                // before the shim; when the value is null this step is skipped.
                val js = viewModel.jsFieldsSetter.value
                if (js != null) {
                    Log.i("BuyDirectFragment", "evaluateJavascript 2")
                    webViewMain?.evaluateJavascript(js) { }
                }

                Log.i("BuyDirectFragment", "evaluateJavascript 3")
                view?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
            }
        }

        /**
         * Returning true cancels every navigation in the WebView that raised it and reloads the
         * target in the overlay instead. For example, a link tapped on the main page leaves the
         * main page where it is and opens over it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val linkUrl = request?.url.toString()
            initHyperLinkWebView()
            webViewLinkOpen?.loadUrl(linkUrl)

            try {
                // Once a link has been moved into the overlay the popup is torn down; any
                // exception from destroy is logged rather than propagated.
                webViewPop?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (view == webViewMain) {
                Log.i("BuyDirectFragment", "evaluateJavascript override")
                view?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
            }

            return true
        }
    }

    inner class UriChromeClient : WebChromeClient() {

        /**
         * Destroys any earlier popup and builds a fresh one with the same client types. It is
         * handed back through the WebViewTransport in resultMsg, and sendToTarget completes the
         * window creation. The popup is not added to the layout here, so navigations it makes pass
         * through UriWebViewClient and show up in the overlay.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            webViewPop?.destroy()
            webViewPop = WebView(requireActivity())

            webViewPop?.isVerticalScrollBarEnabled = false
            webViewPop?.isHorizontalScrollBarEnabled = false
            webViewPop?.webViewClient = UriWebViewClient()
            webViewPop?.webChromeClient = UriChromeClient()
            webViewPop?.settings?.domStorageEnabled = true
            webViewPop?.settings?.javaScriptEnabled = true
            webViewPop?.settings?.userAgentString = userAgentValue
            webViewPop?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webViewPop?.settings?.databaseEnabled = true
            webViewPop?.settings?.allowContentAccess = true
            webViewPop?.settings?.allowFileAccess = true
            webViewPop?.settings?.useWideViewPort = true
            webViewPop?.settings?.loadWithOverviewMode = true

            // The WebView supplies a WebViewTransport in obj for onCreateWindow, and the new
            // window is delivered through it.
            val transport: WebView.WebViewTransport = resultMsg?.obj as WebView.WebViewTransport
            transport.webView = webViewPop
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Hides the overlay, destroys the popup and re-injects the shim into the main page, so
         * control returns to the main enrollment page.
         */
        override fun onCloseWindow(window: WebView?) {
            try {
                webViewLinkOpen?.visibility = View.GONE
                webViewPop?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                webViewLinkOpen?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.i("BuyDirectFragment", "evaluateJavascript 4")
            webViewMain?.evaluateJavascript("setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);") { }
        }
    }

    class WebAppInterface(val context: Context, private val onWebMessage: (message: String?) -> Unit) {
        @JavascriptInterface
        fun postMessage(message: String?) {
            onWebMessage(message)
        }
    }
    // endregion

    // region Listeners

    override fun onPause() {
        super.onPause()
        // Paired with onResume so that the callback is never registered twice with the dispatcher.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onDestroyView() {
        // The popup does not belong to the binding, so it is destroyed here; the main and overlay
        // views go away with the view hierarchy and are only dereferenced.
        webViewPop?.destroy()
        webViewPop = null
        webViewMain = null
        webViewLinkOpen = null
        super.onDestroyView()
    }
    // endregion
}
