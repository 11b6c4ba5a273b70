/*
 * Shows the details screen for one loyalty card. The toolbar's navigation icon closes the screen,
 * its refresh item reloads only the points balance, and error messages from the view model appear
 * in an info dialog.
 */
package com.p97.ui.fis.card.details

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisCardDetailsFragment : MvvmFragment<FisCardDetailsViewModel, FragmentFisCardDetailsBinding>() {
    override val viewBR: Int
        get() = com.p97.ui.fis.BR.view

    override val viewModelBR: Int
        get() = com.p97.ui.fis.BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_fis_card_details

    override val viewModel: FisCardDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Refresh reuses the card number stored by the last card load, so the card list is not
        // fetched again; returning true marks the click handled.
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).setOnMenuItemClickListener {
            viewModel.loadCardPoints()
            true
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}
