/*
 * Shows the zip code edit form. It seeds the view model with the zip code from the navigation
 * args, forwards each text change and, on save, the trimmed text to the view model, and reflects
 * its loading, validation, success and error results in the views. On success it closes itself,
 * and the model's back event pops the navigation stack.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentEditZipCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the user's zip code, seeded from the navigation args; the code is checked by the address
 * validation service before it is saved.
 */
class EditZipCodeFragment : MvvmFragment<EditZipCodeViewModel, FragmentEditZipCodeBinding>() {
    override val viewModel by viewModel<EditZipCodeViewModel>()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val layoutRes: Int = R.layout.fragment_edit_zip_code

    private val args: EditZipCodeFragmentArgs by navArgs()

    override fun onCreate() {
        super.onCreate()
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.args = args
        viewBinding.toolbar?.setNavigationOnClickListener { viewModel.backPressed() }
        // The model gets the args item before any text listener is attached, so its starting value
        // is in place before edits arrive.
        viewModel.zipCodeInputItem = args.zipCode
        receive(viewModel.navigateBackEvent) {
            Navigation.findNavController(view).popBackStack()
        }

        // If the binding has no zip code field, the method stops here, and save, validation,
        // success and error handling are never wired.
        val zipCodeEditText = viewBinding.zipCodeEditText ?: return
        zipCodeEditText.restrictSpecialSymbols()
        zipCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onZipCodeChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewBinding.buttonSave?.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The keyboard is hidden first; surrounding spaces are trimmed, so " 12345 " is saved
            // as "12345".
            viewModel.updateZipCode(zipCodeEditText.text.toString().trim())
        }

        receive(viewModel.zipCodeValidation) { isValid ->
            if (isValid) {
                // Turning error off also removes any message shown earlier.
                viewBinding.zipCodeInputLayout?.isErrorEnabled = false
            } else {
                viewBinding.zipCodeInputLayout?.error = localized(R.string.regex_rule_description)
            }
        }

        receive(viewModel.editZipCodeEvent) {
            closeFragment()
        }

        receive(viewModel.editZipCodeErrorEvent) { showInfoDialog(it) }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        // GONE frees the bar's space while nothing is loading.
        viewBinding.progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
