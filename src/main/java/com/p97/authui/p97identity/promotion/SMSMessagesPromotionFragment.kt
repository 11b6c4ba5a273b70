/*
 * Shows the marketing opt-in screen with email, SMS and push switches and hands their state to
 * SMSMessagesPromotionViewModel. Each switch change updates the matching preference in the view
 * model, and the Next button passes all three checked states to nextStep together. After the
 * listeners are attached, the switches named by AuthUiConfig are turned on by default when
 * visible. Toolbar back and system back both leave through the same sign-out deep link.
 */
package com.p97.authui.p97identity.promotion

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject

class SMSMessagesPromotionFragment :
    P97IdentityBaseFragment<SMSMessagesPromotionViewModel, FragmentP97idSmsMessagesPromotionBinding>() {

    override val viewBR: Int
        get() = BR.view
    override val layoutRes: Int
        get() = R.layout.fragment_p97id_sms_messages_promotion
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewModel: SMSMessagesPromotionViewModel by viewModel()
    /**
     * Injected from Koin; its three flags decide which visible switches start checked.
     */
    private val config: AuthUiConfig by inject(AuthUiConfig::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        // The title text is HTML; compact-mode spans plus the LinkMovementMethod set below make
        // its links tappable.
        val htmlAsSpanned = Html.fromHtml(
            getLocalizedString(R.string.pzv5_opt_in_collect_user_data_android),
            Html.FROM_HTML_MODE_COMPACT
        )
        viewBinding.title.text = htmlAsSpanned
        viewBinding.title.movementMethod = LinkMovementMethod.getInstance()

        // Tied to the view lifecycle so the callback goes away with the view, and it replaces the
        // default back behaviour on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        // The switches are read at click time, so the values sent are the ones the user sees on
        // screen.
        viewBinding.buttonNext.setOnClickListener {
            viewModel.nextStep(
                navController,
                viewBinding.emailPromotionsNotificationsSwitch.isChecked,
                viewBinding.smsPromotionsNotificationsSwitch.isChecked,
                viewBinding.pushPromotionsNotificationsSwitch.isChecked
            )
        }

        viewBinding.emailPromotionsNotificationsSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateEmailPromotionsPreference(checked)
        }

        viewBinding.smsPromotionsNotificationsSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSmsPromotionsPreference(checked)
        }

        viewBinding.pushPromotionsNotificationsSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updatePushPromotionsPreference(checked)
        }

        // Runs after the listeners are attached, so setting isChecked also reaches the view model
        // through them.
        if(config.optInMarketingEmailPromptOn) {
            enableEmailPromotion()
        }
        if(config.optInMarketingSmsPromptOn) {
            enableSmsPromotion()
        }
        if(config.optInMarketingPushPromptOn) {
            enablePushPromotion()
        }
    }

    private fun enableEmailPromotion() {
        // Hidden switches are left untouched. The direct update call makes sure the view model
        // gets true even when the switch was already checked and no change event fires.
        if (viewBinding.emailPromotionsNotificationsSwitch.isVisible) {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateEmailPromotionsPreference(true)
        }
    }

    private fun enableSmsPromotion() {
        if (viewBinding.smsPromotionsNotificationsSwitch.isVisible) {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked = true
            viewModel.updateSmsPromotionsPreference(true)
        }
    }

    private fun enablePushPromotion() {
        if(viewBinding.pushPromotionsNotificationsSwitch.isVisible) {
            viewBinding.pushPromotionsNotificationsSwitch.isChecked = true
            viewModel.updatePushPromotionsPreference(true)
        }
    }

}
