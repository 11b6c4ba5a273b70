/*
 * Loading screen for the identity flow, wired to its layout and binding variables through the base
 * fragment's overrides. Once the view exists, it hands the navController to the view model's
 * checkUserType. The toolbar's navigation button and the system back button both call closeFlow.
 */
package com.p97.authui.p97identity.loading

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoadingBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingFragment : P97IdentityBaseFragment<LoadingViewModel, FragmentP97idLoadingBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_loading
    override val viewModel: LoadingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkUserType(navController)
        viewBinding.toolbar.setNavigationOnClickListener { closeFlow() }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFlow()
        }
    }

}
