/*
 * Shows the closing screen of account creation. It inflates its binding, disables the device back
 * button while the view is alive, and opens a success dialog that cannot be dismissed. The
 * dialog's Continue button is the only way out, and it hands navigation to
 * P97IdentityFlow.navToHome.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment

class AddUserCompleteFragment : BaseFragment() {
    private lateinit var binding: FragmentP97idAddUserCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentP97idAddUserCompleteBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets any LiveData in the layout stop updating when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty callback consumes back presses for as long as the view lifecycle is active, so
        // the user cannot step back into the finished flow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disable device back button click navigation
        }

        // This runs on every view creation, so a recreated view shows the dialog again.
        showSuccessDialog(msg = getLocalizedString(R.string.pzv5_account_created_message), title = getLocalizedString(R.string.pzv5_account_created_title))
    }

    private fun showSuccessDialog(msg: String, title: String? = null) {
        // Because the dialog cannot be cancelled, tapping outside it or pressing back does not
        // dismiss it; only the positive button acts.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { dialog, which ->
                P97IdentityFlow.navToHome(navController)
            }
            .show()
    }
}
