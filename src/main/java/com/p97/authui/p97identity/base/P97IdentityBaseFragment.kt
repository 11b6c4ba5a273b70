/*
 * Base fragment for the identity screens. Once the view exists, it watches the view model's error
 * stream: a session-expired key clears the flow and routes to sign-out, and any other error is
 * shown in a dialog.
 */
package com.p97.authui.p97identity.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.p97.authui.R
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.base.viewmodel.MvvmViewModel

abstract class P97IdentityBaseFragment<VM : MvvmViewModel, VB : ViewDataBinding> :
    MvvmFragment<VM, VB>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSessionExpirationError()
    }

    /**
     * Open so subclasses can replace it; it observes against viewLifecycleOwner, so the observer
     * ends with the view.
     */
    open fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (it == "error_v6idp_session_expired") {
                // Pops up to and including the loading destination before opening the sign-out
                // deep link, so the expired flow leaves the back stack.
                navController.popBackStack(R.id.loadingFragment, true)
                navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
                backgroundToast(requireContext(), it.getLocalizedString())
            } else {
                showInfoDialog(it!!.getLocalizedString())
            }
        }
    }

    fun closeFlow() {
        navController.popBackStack(R.id.loadingFragment, true)
    }
}
