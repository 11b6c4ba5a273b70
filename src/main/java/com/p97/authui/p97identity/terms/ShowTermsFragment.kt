/*
 * Shows a terms page inside a WebView. The session step's reference payload, a JSON string, is
 * parsed into a map and passed to ShowTermsViewModel.requestTerms, and the URL the view model
 * later posts to urlLD is loaded into the WebView. The loading flag stays raised while a page
 * loads and is cleared by onPageFinished or when the posted URL is blank. The toolbar's navigation
 * button closes the screen.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idShowTermsBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.myLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowTermsFragment :
    P97IdentityBaseFragment<ShowTermsViewModel, FragmentP97idShowTermsBinding>() {
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_p97id_show_terms

    override val viewModel: ShowTermsViewModel by viewModel()
    private val args: ConfirmTermsFragmentArgs by navArgs()
    private var termsUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel

        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true

        // Gson parses JSON numbers in the payload into Double values.
        val referencePayload =
            Gson().fromJson<HashMap<String, Any>>(
                args.sessionStep.referencePayload,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )

        myLog("terms payload:\n${args.sessionStep.referencePayload}")
        viewModel.requestTerms(referencePayload)

        // Each new URL raises loading again. A null or blank value clears it at once, because no
        // page load, and so no onPageFinished, will follow.
        viewModel.urlLD.observe(viewLifecycleOwner) {
            viewModel.loading.value = true
            if (it != null && it.isNotBlank()) {
                termsUrl = it
                viewBinding.webview.loadUrl(it)
            } else {
                viewModel.loading.value = false
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }
    private val webChromeClient = object : WebChromeClient() {}

    /**
     * The clients are attached on every resume. onPause detaches only the chrome client, so the
     * WebViewClient that clears loading stays in place.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }
}
