/*
 * Lets the user edit a phone number with a country-code dropdown, then submits it and moves on to
 * SMS verification. The optional navigation argument is given a leading "+" and passed to the view
 * model before the watchers and dropdown are set up, so both read the selectedPhoneCode that
 * results. Two text watchers format the input and send the full field text to the view model on
 * every change. Picking a country updates both the view model and the formatting watcher.
 * View-model events show error dialogs or navigate to verification.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.p97.authui.di.AuthUiConfig
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.CountryPhone
import com.p97.common.utils.InternationalPhoneTextWatcher
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentEditPhoneBinding

    var textWatcher: InternationalPhoneTextWatcher? = null

    private val config: AuthUiConfig by inject()

    val viewModel: EditPhoneViewModel by viewModel()

    private val args: EditPhoneFragmentArgs by navArgs()

    /**
     * Built on first access because it needs a context; the list shown comes from
     * viewModel.phoneCodeList.
     */
    val adapter: ArrayAdapter<CountryPhone> by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            viewModel.phoneCodeList,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEditPhoneBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The emitted phone number becomes the argument of the verification destination.
        receive(viewModel.openVerifyPhoneScreenEvent) {
            openVerifyFragment(it)
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the argument is applied before the dropdown text is set from
        // selectedPhoneCode.
        initPhoneNumber()
        setupCountryDropdown()

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            // The keyboard is hidden before submitting, so it is not left open over the next
            // screen.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPhone(binding.inputPhoneNumber.text.toString())
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
        binding.inputPhoneNumber.showSoftKeyboard()
    }

    private fun initPhoneNumber(){
        // A null or blank argument sets up the watchers with the current phone code and
        // returns here.
        val phoneNumber = args.phoneNumber?.value?.takeIf { it.isNotBlank() }
            ?: return setupPhoneEditText()
        // For example, "15551234567" becomes "+15551234567", while "+4420..." is kept as it is.
        val phoneNumberWithCode =
            if (!phoneNumber.startsWith("+")) "+$phoneNumber" else phoneNumber
        viewModel.applyPhoneNumber(phoneNumberWithCode)
        setupPhoneEditText()
    }

    private fun setupPhoneEditText() {
        textWatcher = InternationalPhoneTextWatcher(
            viewModel.selectedPhoneCode.countryCode,
            viewModel.selectedPhoneCode.phoneCode,
        )
        binding.inputPhoneNumber.addTextChangedListener(textWatcher)
        // Listeners run in the order they were added. This one ignores s and reads the field text,
        // clearing any shown error before it reports the new value.
        binding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.clearPhoneInputError()
                viewModel.onPhoneNumberChanged(binding.inputPhoneNumber.text.toString())
            }
        })
    }

    private fun setupCountryDropdown() {
        binding.inputCountryCode.setAdapter(adapter)
        // The second argument turns dropdown filtering on only when a permitted code is
        // configured, so the list is narrowed to entries matching the selected text.
        binding.inputCountryCode.setText(
            viewModel.selectedPhoneCode.toString(),
            config.permittedCountryPhoneCode != null,
        )
        binding.inputCountryCode.setOnItemClickListener { _, _, i, _ ->
            adapter.getItem(i)?.let {
                viewModel.selectedPhoneCode = it
                // textWatcher is null only if setupPhoneEditText has not run; the text is then
                // re-sent so the view model checks it against the new code.
                textWatcher?.updateCountry(it.countryCode, it.phoneCode)
                viewModel.onPhoneNumberChanged(binding.inputPhoneNumber.text.toString())
            }
        }
    }

    private fun openVerifyFragment(phoneNumber: String) {
        navController.navigate(
            EditPhoneFragmentDirections
                .actionEditPhoneFragmentToSmsVerificationFragment(phoneNumber),
        )
    }
}
