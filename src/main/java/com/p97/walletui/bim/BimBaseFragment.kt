/*
 * Base for the fragments of the bimNavigation flow, all sharing one BimSharedViewModel that Koin
 * scopes to that navigation graph. On attach each fragment writes its TAG into the view model.
 * Once its view exists, it observes navigation commands, error events, call and mail requests and
 * support errors, and turns them into navigation, dialogs or launcher actions. The support dialog
 * calls back into the view model, which then emits the call or mail events that this class
 * handles.
 */
package com.p97.walletui.bim

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import org.koin.androidx.navigation.koinNavGraphViewModel

abstract class BimBaseFragment<VB : ViewDataBinding> : MvvmFragment<BimSharedViewModel, VB>() {

    abstract val TAG: String

    override val viewBR = 0
    override val viewModelBR = BR.viewModel
    /**
     * Scoped to the bimNavigation graph, so every fragment in that graph gets the same instance
     * while the graph stays on the back stack.
     */
    override val viewModel: BimSharedViewModel by koinNavGraphViewModel(R.id.bimNavigation)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fragments attach one after another, so the tag of the fragment that attached last is the
        // one left in the view model.
        viewModel.currentFragmentTag = TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.navigationCommands.observe(viewLifecycleOwner) {
            when (it) {
                is BimNavigationCommand.ToDirection -> findNavController().navigateSafe(it.directions)
                is BimNavigationCommand.ToFragment -> tryNavigateToDestination(
                    fragmentId = it.fragmentId,
                    bundle = it.args
                )
                is BimNavigationCommand.FinishFlow -> findNavController().popBackStack(
                    destinationId = R.id.bimNavigation,
                    inclusive = true
                )
            }
        }

        receive(viewModel.errorEvent) {
            showInfoDialog(it)
        }

        receive(viewModel.callEvent) {
            // The call only starts when contentIfNotHandled returns a non-null number.
            it.contentIfNotHandled?.let { phone ->
                Launcher.makeCall(
                    phoneNumber = phone,
                    context = requireActivity()
                )
            }
        }

        receive(viewModel.mailEvent) {
            it.contentIfNotHandled?.let { mailTo ->
                Launcher.sendEmail(
                    context = requireActivity(),
                    email = mailTo,
                    null,
                    null
                )
            }
        }

        receive(viewModel.errorSupportEvent) {
            openBimSupportDialog()
        }
    }

    private fun openBimSupportDialog() {
        // The phone button and the email button each ask the view model to emit the matching event
        // before closing the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_bim_personal_info_error_screen_text))
            .setNegativeButton(
                getLocalizedString(R.string.pzv5_bim_support_phone_title)
            ) { dialog, _ ->
                viewModel.makeCallToSupport()
                dialog.dismiss()
            }
            .setPositiveButton(
                getLocalizedString(R.string.pzv5_bim_support_email_title)
            ) { dialog, _ ->
                viewModel.mailToSupport()
                dialog.dismiss()
            }.show().apply {
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_brand_accent
                    )
                )
            }
    }

    private fun tryNavigateToDestination(fragmentId: Int, bundle: Bundle?) {
        try {
            // Popping up to bimNavigation without inclusive clears the screens stacked inside the
            // flow, so fragmentId ends up directly above the graph.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(destinationId = R.id.bimNavigation, inclusive = false)
                .build()
            // Navigation happens only when the current destination's graph is itself nested in
            // another graph; otherwise the command is dropped without any message.
            val parent = findNavController().currentDestination?.parent?.parent
            if (parent != null) {
                findNavController().navigate(fragmentId, bundle, navOptions)
            }
        } catch (ex: Exception) {
            // An exception from navigate, such as an id that cannot be reached from here, is
            // logged instead of crashing the app.
            Log.error(ex)
        }
    }
}
