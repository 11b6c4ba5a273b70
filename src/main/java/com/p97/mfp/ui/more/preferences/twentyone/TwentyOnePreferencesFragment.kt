/*
 * Shows the alcohol and tobacco offer switches and keeps them in step with the view model. Tapping
 * a row flips its switch first and then sends the new state to the view model. Preferences pushed
 * back by the view model overwrite both switches. An update error shows a long toast. The toolbar
 * back button also goes through the view model, whose navigation event pops this screen off the
 * back stack.
 */
package com.p97.mfp.ui.more.preferences.twentyone

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import com.p97.common.Event
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTwentyOnePreferencesBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwentyOnePreferencesFragment :
    MvvmFragment<TwentyOnePreferencesViewModel, FragmentTwentyOnePreferencesBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_twenty_one_preferences
    override val viewModel: TwentyOnePreferencesViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        // Pops only when contentIfNotHandled gives a non-null value, so an event that has already
        // been handled does not pop the stack a second time.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                Navigation.findNavController(view).popBackStack()
            }
        }

        // Both streams are bound after the binding and toolbar setup above, so their handlers can
        // touch any view in the binding.
        receive(viewModel.preferences, this::updatePreferences)
        receive(viewModel.updatePreferencesErrorEvent, this::onUpdateUserPreferencesError)

        viewBinding.llAlcoholOffers.setOnClickListener {
            // The switch is flipped before it is read, so the view model gets the new state: a
            // switch that was off sends true.
            viewBinding.alcoholOffersSwitch.isChecked = !viewBinding.alcoholOffersSwitch.isChecked
            viewModel.updateAlcoholPreference(viewBinding.alcoholOffersSwitch.isChecked)
        }

        viewBinding.llTobaccoOffers.setOnClickListener {
            viewBinding.tobaccoOffersSwitch.isChecked = !viewBinding.tobaccoOffersSwitch.isChecked
            viewModel.updateTobaccoPreference(viewBinding.tobaccoOffersSwitch.isChecked)
        }
    }

    private fun updatePreferences(preferences: TwentyOnePermissionsPreferences) {
        // Sets both switches from the pushed value. In this fragment only the row click listeners
        // call the view model, so this reset does not send an update back.
        viewBinding.alcoholOffersSwitch.isChecked = preferences.alcoholOffers
        viewBinding.tobaccoOffersSwitch.isChecked = preferences.tobaccoOffers
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context, getLocalizedString(R.string.network_trouble_label), Toast.LENGTH_LONG
        ).show()
    }
}
