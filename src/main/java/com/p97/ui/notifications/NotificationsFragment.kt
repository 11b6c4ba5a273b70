/*
 * Drives the notification and receipt preferences screen. On view creation it restores the scroll
 * offset held by NotificationsViewModel, binds the view model and toolbar, loads the user profile,
 * and turns the localized subtitle into HTML whose links open in WebViewActivity. Each preference
 * row flips its own switch and passes the new value to the matching view model update. Events from
 * the view model in turn pop the back stack, show a network error toast or open the system app
 * settings, and every resume rechecks the pass status.
 */
package com.p97.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import com.p97.uitransactiondetails.WebViewActivity
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.setHtmlClickableLinks
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.notifications.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : MvvmFragment<NotificationsViewModel, FragmentNotificationsBinding>(),
    LiveDataReceiver, LiveDataSender {

    override val viewModel: NotificationsViewModel by viewModel()

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 means the view model holds no saved offset, so the view goes back to the top; a saved
        // offset of 480, for example, scrolls to y = 480.
        if (viewModel.preservedScrollPosition != -1)
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        else viewBinding.nestedScrollView.scrollTo(0, 0)

        viewBinding.setViewModel(viewModel)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // This runs each time the view is created, so coming back to the screen from the back
        // stack reloads the profile.
        viewModel.loadUserProfile()

        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                view.findNavController().popBackStack()
            }
        }

        // The string is parsed as HTML in compact mode so that its anchors become links, and
        // setHtmlClickableLinks then sends each tapped URL to WebViewActivity.
        val settingsSubtitleText = getLocalizedString(R.string.pzv5_opt_in_collect_user_data_android_non_caps)
        viewBinding.settingsSubTitle.text = Html.fromHtml(settingsSubtitleText, Html.FROM_HTML_MODE_COMPACT)

        viewBinding.settingsSubTitle.setHtmlClickableLinks(urlHandler = { url ->
            WebViewActivity.launchUrl(
                requireActivity(),
                url
            )
        })

        // Update failures are shown as a toast, and the settings event opens this app's system
        // settings page.
        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)
        receive(viewModel.openSettingsEvent, ::openAppSettings)

        // The switch is flipped before the call, so the view model gets the state after the tap;
        // the fragment does not set the switch back on error and only shows a toast.
        viewBinding.changePaperReceipts.setOnClickListener {
            viewBinding.paperReceiptsSwitch.isChecked = !viewBinding.paperReceiptsSwitch.isChecked
            viewModel.updatePaperReceiptPreference(viewBinding.paperReceiptsSwitch.isChecked)
        }

        viewBinding.emailPromotionsNotifications.setOnClickListener {
            viewBinding.emailPromotionsNotificationsSwitch.isChecked =
                !viewBinding.emailPromotionsNotificationsSwitch.isChecked
            viewModel.updateEmailPromotionsPreference(viewBinding.emailPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.emailReceiptsNotifications.setOnClickListener {
            viewBinding.emailReceiptsNotificationsSwitch.isChecked =
                !viewBinding.emailReceiptsNotificationsSwitch.isChecked
            viewModel.updateEmailReceiptsPreference(viewBinding.emailReceiptsNotificationsSwitch.isChecked)
        }

        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.isChecked =
                !viewBinding.smsPromotionsNotificationsSwitch.isChecked
            viewModel.updateSmsPromotionsPreference(viewBinding.smsPromotionsNotificationsSwitch.isChecked)
        }

        viewBinding.pushReceiptsNotifications.setOnClickListener {
            viewBinding.pushReceiptsNotificationsSwitch.isChecked =
                !viewBinding.pushReceiptsNotificationsSwitch.isChecked
            viewModel.updatePushPreference(viewBinding.pushReceiptsNotificationsSwitch.isChecked)
        }
    }

    private fun openAppSettings() {
        // The Uri is built with the "package:" scheme and this activity's package name, so the
        // system screen opens for this app.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri: Uri = Uri.parse("package:" + requireActivity().packageName)
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the system settings screen opened by
        // openAppSettings.
        viewModel.checkPassStatus()
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context,
            getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }
}
