/*
 * Lets the user edit a first and last name. The fragment binds the view model and navigation args
 * to the layout, seeds the view model's input items from the args, and passes every edit of either
 * field to onNameChanged together with the other field's text. Save hides the keyboard and sends
 * trimmed texts to validateFields. The rest of the screen is driven by view model streams: loading
 * toggles the progress view, error pairs mark each input layout, an error message opens a dialog,
 * and navigate-back or edit-success events leave the screen.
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
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoFragment :
    MvvmFragment<PersonalInfoViewModel, FragmentPersonalInfoBinding>() {
    override val viewModel by viewModel<PersonalInfoViewModel>()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val layoutRes: Int = R.layout.fragment_personal_info

    private val args: PersonalInfoFragmentArgs by navArgs()

    override fun onCreate() {
        super.onCreate()
        // The loading stream is subscribed here in onCreate; every other stream is subscribed in
        // onViewCreated below.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.args = args
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        val firstNameEditText = viewBinding.firstNameEditText
        showSoftKeyboard(firstNameEditText)
        // The input items are reset from the navigation args every time the view is created, so a
        // recreated view starts again from the values passed in.
        viewModel.firstNameInputItem = args.firstName
        viewModel.lastNameInputItem = args.lastName
        // The toolbar's back arrow goes through viewModel.backPressed, and the pop happens only
        // when this event arrives.
        receive(viewModel.navigateBackEvent) {
            Navigation.findNavController(view).popBackStack()
        }

        // The symbol filter is applied before the text watchers are attached.
        firstNameEditText.restrictSpecialSymbols()

        val lastNameEditText = viewBinding.lastNameEditText
        lastNameEditText.restrictSpecialSymbols()

        viewBinding.buttonSave.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Text is trimmed only here: " Ann " is validated as "Ann", while the watchers below
            // pass the text untrimmed.
            viewModel.validateFields(
                firstNameEditText.text.toString().trim(),
                lastNameEditText.text.toString().trim()
            )
        }

        // Each watcher sends both fields, so the view model always gets the full current pair,
        // whichever field changed.
        firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameChanged(
                    firstNameEditText.text.toString(),
                    lastNameEditText.text.toString()
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameChanged(
                    firstNameEditText.text.toString(),
                    lastNameEditText.text.toString()
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        receive(viewModel.editPersonalInfoEvent) {
            closeFragment()
        }

        // A true in the pair means that field is valid. For (true, false) the first-name layout's
        // error is turned off and the last-name layout shows the rule description.
        receive(viewModel.fieldsInputError) { (isNameCorrect, isSurnameCorrect) ->
            if (isNameCorrect) {
                viewBinding.firstNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.firstNameInputLayout.error = localized(R.string.regex_rule_description)
            }
            if (isSurnameCorrect) {
                viewBinding.lastNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.lastNameInputLayout.error = localized(R.string.regex_rule_description)
            }
        }

        // onError ignores null messages, so only a non-null message opens a dialog.
        receive(viewModel.editPersonalInfoErrorEvent, this::onError)
    }

    override fun onLoadingChange(isLoading: Boolean) {
        with(viewBinding) {
            // GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
            progress.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun onError(errorMessage: String?) {
        errorMessage?.let {
            showInfoDialog(errorMessage)
        }
    }
}
