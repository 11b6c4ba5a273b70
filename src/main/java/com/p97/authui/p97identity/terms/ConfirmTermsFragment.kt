/*
 * Runs the terms-confirmation step of the identity flow. The session step's reference payload is
 * parsed from JSON into a map, and ConfirmTermsViewModel uses that map to load the terms. Only
 * when termsLoaded fires does the fragment set up the footer text, its terms and privacy links,
 * and the accept switch. The next button passes the nav controller to submitTerms, and the
 * toolbar's navigation icon closes the fragment.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idConfirmTermsBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.Launcher
import com.p97.common.utils.myLog
import com.p97.common.utils.setHtmlClickableLinks
import com.p97.i18n.utils.localized
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmTermsFragment :
    P97IdentityBaseFragment<ConfirmTermsViewModel, FragmentP97idConfirmTermsBinding>() {

    companion object {
        /**
         * These keys are matched against the value that setHtmlClickableLinks hands to its
         * callback in initTerms. The match decides whether termsUrl or privacyUrl is opened.
         */
        private const val PRIVACY_URL_KEY = "#privacy_url"
        private const val TERMS_URL_KEY = "#terms_url"
    }

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_p97id_confirm_terms

    override val viewModel: ConfirmTermsViewModel by viewModel()

    private val args by navArgs<ConfirmTermsFragmentArgs>()

    private val authUiConfig by inject<AuthUiConfig>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        // Loading is turned on before requestTerms is called further down, so the loading state is
        // already set when the request starts.
        viewModel.loading.value = true
        // The base URL is assigned before requestTerms runs, so the view model already holds it
        // when the request is made.
        viewModel.baseUrl = authUiConfig.baseUrl

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {
            viewModel.submitTerms(findNavController())
        }

        // Parsing into Map<String, Any> makes Gson turn every JSON number into a Double; for
        // example, 5 in the payload arrives as 5.0. A payload that is not valid JSON makes
        // fromJson throw inside onViewCreated.
        val payload: Map<String, Any> = Gson().fromJson(
            args.sessionStep.referencePayload,
            object : TypeToken<Map<String, Any>>() {}.type
        )

        myLog("terms payload:\n${args.sessionStep.referencePayload}")

        viewModel.requestTerms(payload)

        // The links and the switch are set up only after loading finishes, because the link
        // callback reads termsUrl and privacyUrl from the view model.
        viewModel.termsLoaded.receive {
            initTerms()
        }

    }

    private fun initTerms() {
        val message = localized(R.string.pzv5_accept_terms_section_footer_html)
        val spannedMessage = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        viewBinding.tvEnableTermsTitle.text = spannedMessage

        viewBinding.tvEnableTermsTitle.setHtmlClickableLinks({
            when (it) {
                TERMS_URL_KEY -> Launcher.openUrl(viewModel.termsUrl, requireActivity())
                PRIVACY_URL_KEY -> Launcher.openUrl(viewModel.privacyUrl, requireActivity())
            }
        })

        // Acceptance is reset to false each time the terms load, before the switch listener is
        // attached. After that, the listener forwards every toggle of the switch to the view
        // model.
        viewModel.onTermsAccepted(false)

        viewBinding.switchEnableTerms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTermsAccepted(isChecked)
        }
    }
}
