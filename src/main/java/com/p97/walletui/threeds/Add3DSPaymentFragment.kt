/*
 * Hosts the provider's card page in a WebView. It asks the view model for the address for the
 * given payment type, loads it with the view model's headers, and checks each navigation for an
 * eventCode parameter. On success, it opens the add-card success deep link when a payment source
 * id comes back. Any other event logs its key, may show a localized message and closes the screen.
 */
package com.p97.walletui.threeds

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAdd3dsPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a card through the payment provider's 3-D Secure page. The page reports its outcome by
 * loading an address with an eventCode, as in the authorization screen.
 */
class Add3DSPaymentFragment : MvvmFragment<Add3DSPaymentViewModel, FragmentAdd3dsPaymentBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_3ds_payment
    override val viewModel: Add3DSPaymentViewModel by viewModel()

    /**
     * Read from the fragment arguments on each access; a missing value gives an empty string.
     */
    private val paymentType: String get() = requireArguments().getString("paymentType").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        // JavaScript and DOM storage are turned on before any page loads. The client is a property
        // set at construction, so it is ready here.
        viewBinding.webview.webViewClient = webViewClient
        receive(viewModel.payUrl) { viewBinding.webview.loadUrl(it, viewModel.payHeaders) }
        viewModel.get3DSPayUrl(requireContext(), paymentType)
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Navigations without an eventCode return false and load normally in the WebView.
            val uri = request?.url ?: return false
            val eventCode = uri.getQueryParameter("eventCode") ?: return false
            if (eventCode == "success") {
                val userPaymentSourceId = uri.getQueryParameter("userPaymentSourceId")
                viewModel.saveLog(uri.toString(), eventCode)
                if (userPaymentSourceId != null) {
                    navController.navigateSafe(Uri.parse("p97://ui-wallets/addCardSuccess/$userPaymentSourceId"))
                } else {
                    closeFragment()
                }
            } else {
                // Without a key, the generic enrollment message is used; a cancelled transaction
                // closes without a dialog.
                val key = uri.getQueryParameter("key") ?: "v5_generic_enrollment_exception"
                viewModel.saveLog(uri.toString(), eventCode, key)
                if (key != "transaction_cancelled") showInfoDialog(getLocalizedString(key))
                closeFragment()
            }
            // Returning true keeps the WebView from loading the event address itself.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            viewModel.loading.postValue(false)
            super.onPageFinished(view, url)
        }
    }
}
