/*
 * Shows a toolbar and a WebView that loads an authorization page for a given payment type, then
 * reacts to the page's redirects. onViewCreated configures the WebView, subscribes to the view
 * model's authorizationUrl and then asks the view model to fetch it; when the URL arrives it is
 * loaded with the view model's headers. Redirects that carry an eventCode query parameter drive
 * the result: an error shows a dialog or goes back, and a success navigates by deep link to the
 * pay-at-pump or pay-inside authorization screen. While the screen is resumed the window uses
 * adjust-resize so the keyboard does not cover the page, and the earlier mode is put back on
 * pause.
 */
package com.p97.walletui.threeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.core.net.toUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAuthorize3dsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class Authorize3DSFragment : MvvmFragment<Authorize3DSViewModel, FragmentAuthorize3dsBinding>() {

    /**
     * Holds the window's soft input mode from before onResume, so onPause can put it back.
     */
    private var currentSoftInputMode: Int = SOFT_INPUT_ADJUST_RESIZE
    private val args: Authorize3DSFragmentArgs by navArgs()

    override val viewBR: Int = BR.view
    override val viewModelBR = BR.viewModel
    @LayoutRes
    override val layoutRes = R.layout.fragment_authorize_3ds
    override val viewModel: Authorize3DSViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        viewBinding.materialtoolbar.title = getTitleByFundingType(args.paymentType)
        return root
    }

    override fun onResume() {
        super.onResume()
        currentSoftInputMode = activity?.window?.attributes?.softInputMode ?: SOFT_INPUT_ADJUST_RESIZE
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onPause() {
        super.onPause()
        // Stops any page load still in progress while the screen is not visible.
        viewBinding.webview.stopLoading()
        activity?.window?.setSoftInputMode(currentSoftInputMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                navController.popBackStack()
            }
            // The client must be set before any URL loads, or redirects would not reach
            // shouldOverrideUrlLoading.
            webview.webViewClient = webViewClient
            // Clearing the cache and using LOAD_NO_CACHE makes each visit fetch the page fresh.
            webview.clearCache(true)
            webview.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
        // Subscribing before fetching means the URL emitted by the fetch has an observer ready.
        consume(viewModel.authorizationUrl, ::onAuthorizationUrlReceived)
        fetchAuthorizationUrl()
    }

    private fun fetchAuthorizationUrl() {
        viewModel.fetchAuthorizationUrl(requireContext(), args.paymentType)
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no request URL, the WebView handles navigation itself.
            val uri = request?.url ?: return false
            // Only redirects with an eventCode parameter are treated as results; all others load
            // normally.
            if (uri.queryParameterNames.contains("eventCode")) {
                val eventCode = uri.getQueryParameter("eventCode")
                // A missing key falls back to a generic enrollment error message key.
                val key = uri.getQueryParameter("key") ?: "v5_generic_enrollment_exception"
                if (eventCode == "error") {
                    // A cancelled transaction just goes back without a dialog; any other error
                    // shows the localized message for its key and closes the screen.
                    if (key == "transaction_cancelled") {
                        navController.popBackStack()
                    } else {
                        showErrorDialog(key)
                        closeFragment()
                    }
                    viewModel.saveLog(uri.toString(), eventCode, key)
                    // Returning true keeps the WebView from loading the error URL.
                    return true
                } else if (eventCode == "success") {
                    // A success without transactionId shows the generic error instead of
                    // navigating.
                    uri.getQueryParameter("transactionId")?.run {
                        try {
                            if (args.isOutside) {
                                navController.navigateSafe(
                                    "p97://payatpump/authorize/$this".toUri(),
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.fragment3DSAuthorization, true)
                                        .build()
                                )
                            } else {
                                uri.getQueryParameter("stac")?.let { stac ->
                                    navController.navigateSafe(
                                        "p97://payinside/authorize/$stac/$this".toUri(),
                                        NavOptions.Builder()
                                            .setPopUpTo(R.id.fragment3DSAuthorization, true)
                                            .build()
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                    } ?: showErrorDialog("v5_generic_enrollment_exception")
                    // Success is logged even when it did not navigate; it then falls through and
                    // the WebView also loads the URL.
                    viewModel.saveLog(uri.toString(), eventCode)
                } else {
                    // Any other eventCode is only logged and the page continues.
                    viewModel.saveLog(uri.toString(), eventCode.toString())
                }
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // postValue is used because this callback is not required to run in a place where send
            // is assumed to work; it clears the loading indicator once the page has loaded.
            viewModel.loading.postValue(false)
            super.onPageFinished(view, url)
        }
    }

    private fun onAuthorizationUrlReceived(url: String) {
        // The headers go with this first load only; later page navigations do not get them from
        // this call.
        viewBinding.webview.loadUrl(url, viewModel.authorizationHeaders)
    }

    private fun showErrorDialog(key: String) {
        // Errors while building or showing the dialog, such as a detached fragment, are ignored.
        try {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getLocalizedString(key))
                .setTitle(localized(R.string.pzv5_error_label))
                .setCancelable(true)
                .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Types without a title of their own, including mastercard_gateway, get an empty toolbar
     * title.
     */
    private fun getTitleByFundingType(paymentType: String) = when (paymentType) {
        "system_pay" -> localized(R.string.pzv5_add_payment_system_pay)
        "adyen_checkout" -> localized(R.string.pzv5_authorize_adyen_pay_title)
        else -> ""
    }

}
