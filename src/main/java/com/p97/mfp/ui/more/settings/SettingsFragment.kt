/*
 * Wires the settings screen's toolbar back button, its sign-out event and its language entry to
 * navigation; the rest of the screen's behaviour lives in SettingsViewModel.
 */
package com.p97.mfp.ui.more.settings

import android.os.Bundle
import android.view.View
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSettingsBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen: language and sign out (SettingsViewModel holds the rest of its entries).
 */
class SettingsFragment : MvvmFragment<SettingsViewModel, FragmentSettingsBinding>(), LiveDataReceiver {

    override val viewModel: SettingsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_settings
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon closes this screen.
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Sign-out goes through the tutorial with AuthAction.SIGN_OUT instead of ending the
        // session here.
        receive(viewModel.logoutClickEvent) {
            navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.SIGN_OUT))
        }
    }

    /**
     * Uses navigateSafe, unlike the sign-out navigation above, which calls navigate directly.
     */
    fun onOpenLanguage() {
        navController.navigateSafe(NavigationDirections.actionGlobalLangsFragment())
    }
}
