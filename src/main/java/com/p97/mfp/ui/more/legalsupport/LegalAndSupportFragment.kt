/*
 * Shows the legal and support screen and turns the view model's events into actions: phone calls,
 * mail intents, browser URLs and clipboard copies. onViewCreated wires the toolbar, the event
 * observers and a long-press handler once the view and its binding exist. The observers use
 * viewLifecycleOwner, so they are removed when the view is destroyed rather than when the fragment
 * is. Terms and privacy URLs come from localized strings, pass through replacePercentage22FromUrl
 * and are opened only when the result is non-empty.
 */
package com.p97.mfp.ui.more.legalsupport

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentLegalSupportBinding
import com.p97.mfp.utils.string.replacePercentage22FromUrl
import com.p97.ui.base.fragment.MvvmFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalAndSupportFragment : MvvmFragment<LegalAndSupportViewModel, FragmentLegalSupportBinding>(), LiveDataReceiver,
        LiveDataSender {

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_legal_support
    override val viewModel: LegalAndSupportViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        receive(viewModel.openTermsConditionEvent, ::onOpenTermsConditionEvent)
        receive(viewModel.openPrivacyPolicyEvent, ::onOpenPrivacyPolicyEvent)
        viewModel.callEvent.observe(viewLifecycleOwner) {
            // When contentIfNotHandled gives null, the also block is skipped and no call is
            // started.
            it.contentIfNotHandled?.also { phoneNumber ->
                Launcher.makeCall(phoneNumber, requireActivity())
            }
        }
        // The note text is set here from two localized strings joined by a single space,
        // overriding any text the layout set.
        viewBinding.tvNote.text = "${getLocalizedString(R.string.pzv5_wallets_payment_card_have_questions_label)} ${getLocalizedString(R.string.pzv5_connect_with_specialist_for_answers)}"
        viewModel.mailEvent.observe(viewLifecycleOwner){event ->
            event.contentIfNotHandled?.also {
                // Uri.fromParts puts the address in the scheme-specific part of a mailto URI, and
                // ACTION_SENDTO limits matches to apps that handle that scheme.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", it, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles mailto links; the address can still be copied by long press.
                }
            }
        }
        viewModel.faqEvent.observe(viewLifecycleOwner){event ->
            event.contentIfNotHandled?.also {
                Launcher.openUrl(it, requireActivity())
            }
        }
        viewModel.contactEvent.observe(viewLifecycleOwner){event ->
            event.contentIfNotHandled?.also {
                Launcher.openUrl(it, requireActivity())
            }
        }
        // A long press copies the support email to the clipboard and confirms it with a toast;
        // returning true marks the long click as consumed, so no regular click follows.
        viewBinding.llEmail.setOnLongClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("mail", viewModel.getSupportEmail())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), localized(R.string.pzv5_copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }
    }

    internal fun onOpenTermsConditionEvent() {
        // The localized terms URL is passed through replacePercentage22FromUrl first, and an empty
        // result opens nothing.
        val url = replacePercentage22FromUrl(getLocalizedString(R.string.pzv5_terms_url))
        if (url.isNotEmpty()) {
            Launcher.openUrl(url, requireActivity())
        }
    }

    internal fun onOpenPrivacyPolicyEvent() {
        // Same steps as the terms handler, using the privacy policy string.
        val url = replacePercentage22FromUrl(getLocalizedString(R.string.pzv5_privacy_policy_url))
        if (url.isNotEmpty()) {
            Launcher.openUrl(url, requireActivity())
        }
    }

    private fun openUrlInWevView(title: String, url: String) {
        findNavController().navigate(
            NavigationDirections.actionGlobalToWebViewFragment(
                title,
                url
            )
        )
    }
}
