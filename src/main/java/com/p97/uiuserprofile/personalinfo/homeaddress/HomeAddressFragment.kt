/*
 * Shows a form for editing a home address, fills it from the navigation arguments, and sends the
 * trimmed field text to the view model when Save is tapped. The view model replies through
 * observed streams. A per-field validity result sets or clears the error on each input layout. An
 * error message opens a dialog, a loading flag shows or hides the progress view, and a back event
 * closes the screen. The input items are filled from the arguments before the receivers are
 * registered.
 */
package com.p97.uiuserprofile.personalinfo.homeaddress

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentHomeAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAddressFragment : MvvmFragment<HomeAddressViewModel, FragmentHomeAddressBinding>() {

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val viewModel: HomeAddressViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_home_address

    /**
     * The address values passed in by navigation are bound to the layout and copied into the view
     * model's input items in onViewCreated.
     */
    private val args: HomeAddressFragmentArgs by navArgs()

    override fun onCreate() {
        super.onCreate()
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        viewBinding.args = args
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // Fills the view model's input items with the passed address, so the view model holds the
        // existing values before the user changes anything.
        viewModel.apply {
            addressLine1InputItem = args.addressLine1
            addressLine2InputItem = args.addressLine2
            cityInputItem = args.city
            stateInputItem = args.state
            postalCodeInputItem = args.postalCode
        }

        // Applies the shared special-symbol filter to all five edit texts.
        restrictSpecialSymbols()

        viewBinding.also {
            it.buttonSave.setOnClickListener {
                // The keyboard is hidden first, then validation runs on whatever the fields
                // contain at that moment.
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                validateFields()
            }
        }

        initReceivers()
    }

    /**
     * Trims whitespace from both ends of each field's current text before passing it on, so "
     * Main St " is sent as "Main St". A field left blank is sent as an empty string.
     */
    private fun validateFields() {
        viewModel.validateFields(
            addressLine1 = viewBinding.addressLine1EditText.text.toString().trim(),
            addressLine2 = viewBinding.addressLine2EditText.text.toString().trim(),
            city = viewBinding.cityEditText.text.toString().trim(),
            state = viewBinding.stateEditText.text.toString().trim(),
            postalCode = viewBinding.postalCodeEditText.text.toString().trim()
        )
    }

    private fun restrictSpecialSymbols() {
        viewBinding.addressLine1EditText.restrictSpecialSymbols()
        viewBinding.addressLine2EditText.restrictSpecialSymbols()
        viewBinding.cityEditText.restrictSpecialSymbols()
        viewBinding.stateEditText.restrictSpecialSymbols()
        viewBinding.postalCodeEditText.restrictSpecialSymbols()
    }

    private fun initReceivers() {
        receive(viewModel.navigateBackEvent) {
            closeFragment()
        }

        // A true flag means the field passed and turns its layout error off. A false flag sets the
        // localized rule description as the error. For example, if only city is false, the message
        // appears under the city field alone and any earlier errors on the other fields are
        // cleared.
        receive(viewModel.fieldsInputError) { fieldsInputError ->
            with(fieldsInputError){
                if (addressLine1) {
                    viewBinding.addressLine1InputLayout.isErrorEnabled = false
                } else {
                    viewBinding.addressLine1InputLayout.error = localized(R.string.regex_rule_description)
                }
                if (addressLine2) {
                    viewBinding.addressLine2InputLayout.isErrorEnabled = false
                } else {
                    viewBinding.addressLine2InputLayout.error = localized(R.string.regex_rule_description)
                }
                if (city) {
                    viewBinding.cityInputLayout.isErrorEnabled = false
                } else {
                    viewBinding.cityInputLayout.error = localized(R.string.regex_rule_description)
                }
                if (state) {
                    viewBinding.stateInputLayout.isErrorEnabled = false
                } else {
                    viewBinding.stateInputLayout.error = localized(R.string.regex_rule_description)
                }
                if (postalCode) {
                    viewBinding.postalCodeInputLayout.isErrorEnabled = false
                } else {
                    viewBinding.postalCodeInputLayout.error = localized(R.string.regex_rule_description)
                }
            }
        }

        receive(viewModel.editPersonalInfoErrorEvent, ::onError)

        receive(viewModel.loading, ::onLoadingChange)
    }

    /**
     * Uses GONE rather than INVISIBLE when not loading, so the progress view takes no layout
     * space.
     */
    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * A null message is ignored. Any other message is shown in an info dialog.
     */
    private fun onError(message: String?) {
        message?.let { showInfoDialog(message) }
    }
}
