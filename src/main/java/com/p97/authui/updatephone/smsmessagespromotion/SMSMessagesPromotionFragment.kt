/*
 * Offers email and SMS promotion opt-ins, then moves on. On view creation it asks the view model
 * to enable both preferences. Each row tap then flips its switch and sends the new value. Only the
 * view model's preference-update error event is observed, and it shows a long toast. Next goes
 * either to the home screen or to passcode creation, depending on the injected config, and the
 * method is open for subclasses to replace.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class SMSMessagesPromotionFragment :
    MvvmFragment<SMSMessagesPromotionViewModel, FragmentSmsMessagesPromotionBinding>(),
    LiveDataReceiver, LiveDataSender {

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    private val config: AuthUiConfig by inject()

    override val viewModel: SMSMessagesPromotionViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_sms_messages_promotion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        // Both preferences are sent as enabled each time the view is created, before any tap, so a
        // recreated view sends them again.
        viewModel.updateEmailPromotionsPreference(true)
        viewModel.updateSmsPromotionsPreference(true)

        // Subscribed after the two initial update requests are made.
        receive(viewModel.updatePreferencesErrorEvent) {
            onUpdateUserPreferencesError()
        }
        viewBinding.let {
            it.emailPromotionsNotifications.setOnClickListener {
                // The whole row acts as the toggle, and the switch's new state is what gets sent:
                // a checked switch becomes unchecked and sends false.
                viewBinding.emailPromotionsNotificationsSwitch.isChecked = !viewBinding.emailPromotionsNotificationsSwitch.isChecked
                viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
            }

            it.smsPromotionsNotifications.setOnClickListener {
                viewBinding.smsPromotionsNotificationsSwitch.isChecked = !viewBinding.smsPromotionsNotificationsSwitch.isChecked
                viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
            }

            it.buttonNext.setOnClickListener {
                onNext()
            }
        }
    }


    open fun onNext() {
        // Goes home by deep link and pops the update-phone graph inclusively, so back cannot
        // return into this flow. Otherwise it continues to passcode creation.
        if (config.skipCreatePasscodeRegistration) {
            findNavController().navigate(Uri.parse("p97://HomeFragment"), NavOptions.Builder().setPopUpTo(
                R.id.updatephone_navigation,
                true
            ).build())
        } else {
            findNavController().navigate(R.id.action_SMSMessagesPromotionFragment_to_createPasscodeFragment)
        }
    }

    internal fun onUpdateUserPreferencesError() {
        // The message text is looked up through the localized string helper.
        Toast.makeText(context, getLocalizedString(R.string.network_trouble_label), Toast.LENGTH_LONG).show()
    }

}
