/*
 * Help screen that wires toolbar back navigation, a clipboard copy of the support address, and
 * four view model events to outside actions. The view model exposes callEvent, mailEvent, faqEvent
 * and contactEvent. onViewCreated observes each with the view lifecycle owner, so the observers
 * stop when the view is destroyed, and acts only when contentIfNotHandled yields a value. Numbers
 * go to Launcher.makeCall, links go to Launcher.openUrl, and addresses become a mailto intent.
 */
package com.p97.mfp.ui.more.help

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.navigation.Navigation
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.common.utils.show
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSettingsHelpBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsHelpFragment : MvvmFragment<SettingsHelpViewModel, FragmentSettingsHelpBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    /**
     * Supplied by Koin's viewModel delegate on first access.
     */
    override val viewModel: SettingsHelpViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_settings_help

    // Data binding variable ids
    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A shared-element transition pairs views by name, so this has to match the name set on
        // the screen that opens help.
        ViewCompat.setTransitionName(viewBinding.container, "helpAbout")
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            // Pops this screen off the navigation controller found from the view, rather than
            // finishing the activity.
            Navigation.findNavController(view).popBackStack()
        }
        viewModel.callEvent.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                Launcher.makeCall(it, requireActivity())
            }
        })
        viewModel.mailEvent.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                // With the address as the scheme-specific part, the intent opens a mail composer
                // addressed to it. NEW_TASK lets the composer start in its own task.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", it, null)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    // If no app handles mailto, the exception is caught and the tap has no visible
                    // effect.
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        })
        viewModel.faqEvent.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                Launcher.openUrl(it, requireActivity())
            }
        })
        viewModel.contactEvent.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                Launcher.openUrl(it, requireActivity())
            }
        })
        // Returning true consumes the long press, so no ordinary click is also dispatched for the
        // same touch.
        viewBinding.supportEmailLayout.setOnLongClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "mail" is only the clip label; the copied text is viewModel.supportEmail.
            val clip = ClipData.newPlainText("mail", viewModel.supportEmail)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), localized(R.string.pzv5_copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }
        setSoftwareVersion()
    }

    private fun showLogAndClearButtons(fragment: SettingsHelpFragment) {
        fragment.viewBinding.let {
            it.buttonLog.show()
            it.buttonClear.show()
        }
    }

    private fun setSoftwareVersion() {
        try {
            val packageInfo = requireActivity().getPackageManager()
                .getPackageInfo(
                    requireActivity().packageName,
                    0
                )

            // versionCode is deprecated from Android P onward in favour of longVersionCode, so the
            // branch reads the field that matches the running SDK.
            val version = "Version ${packageInfo.versionName} (Build ${if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) packageInfo.versionCode else packageInfo.longVersionCode})"
        } catch (e:Exception) {
        }
    }

    /**
     * Hands gesture setup to the view model with the activity and view. It then points the log and
     * clear buttons at loading and clearing logs.
     */
    private fun initGestures(view: View, block: () -> Unit) {
        viewModel.let {
            it.initGestures(requireActivity(), view, block)
            viewBinding.buttonLog.setOnClickListener { view ->
                it.loadLogs()
            }
            viewBinding.buttonClear.setOnClickListener { view ->
                it.clearLogs()
            }
        }
    }
}
