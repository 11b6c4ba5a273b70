/*
 * Shows the preferences screen and turns view-model signals into navigation. The base fragment
 * receives the Koin-provided ViewModel through the viewModel override, along with the layout and
 * binding ids. After the view is created, the toolbar arrow closes the screen. The notifications
 * event opens the notifications destination. The Boolean in navigateTo21Offers chooses between the
 * 21 offers preferences screen and the rewards card verification deep link.
 */
package com.p97.mfp.ui.more.preferences

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentPreferencesBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferencesFragment : MvvmFragment<PreferencesViewModel, FragmentPreferencesBinding>(), LiveDataReceiver, LiveDataSender {
    /**
     * Koin resolves this lazily, on the first read of viewModel.
     */
    private val koinViewModel: PreferencesViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_preferences

    // Data binding variable ids
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewModel: PreferencesViewModel
        get() = koinViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        receive(viewModel.openNotificationsEvent, ::onOpenNotificationsEvent)

        // True means a KRS holder with a pin code, so the user goes to the 21 offers preferences.
        // False, including a missing holder record, sends them to card verification.
        consume(viewModel.navigateTo21Offers) {
            if (it) openTwentyOneOffers()
            else openKrsLoginScreen()
        }
    }

    // *****************************************************************************************************************
    // Handlers
    // *****************************************************************************************************************
    private fun onOpenNotificationsEvent() {
        navController.navigate(PreferencesFragmentDirections.actionFragmentPreferencesToNotificationsFragment())
    }

    fun onOpenLanguage() {
        navController.navigate(PreferencesFragmentDirections.actionFragmentPreferencesToLangsFragment())
    }

    // *****************************************************************************************************************
    // Logic
    // *****************************************************************************************************************
    fun openTwentyOneOffers() {
        navController.navigate(PreferencesFragmentDirections.actionFragmentPreferencesToTwentyOnePreferencesFragment())
    }

    fun openKrsLoginScreen() {
        // Navigates by URI, not by action id, so the nav graph must declare a deep link matching
        // this URI or NavController throws IllegalArgumentException.
        navController.navigate(Uri.parse("p97://verifyRewardsCardFragment/false"))
    }
}
