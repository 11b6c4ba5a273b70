/*
 * Shows a screen where the user types an existing card number and passes it on to the view model.
 * Each edit clears the view model's error, and the next button hands the typed text to the view
 * model's submit. A success event carrying the accepted number navigates to the first sign-up
 * step. The view model decides whether the number is valid, so this fragment only forwards input
 * and reacts to the result.
 */
package com.p97.ui.fis.card.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentAddExistingFisCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddExistingFisCardFragment :
    MvvmFragment<AddExistingFisCardViewModel, FragmentAddExistingFisCardBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_add_existing_fis_card
    override val viewModel: AddExistingFisCardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.inputCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including deletions, so a shown error goes away as soon as
            // the user changes the number.
            override fun afterTextChanged(editable: Editable) {
                viewModel.clearCardNumberError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(viewBinding.inputCardNumber.text.toString())
        }

        viewModel.onSuccess.receive {
            navController.navigate(
                AddExistingFisCardFragmentDirections
                    .actionAddExistingFisCardFragmentToFisSignUpStep1Fragment(it)
            )
        }
    }

}
