/*
 * Collects the first step of loyalty card enrollment: name, email, birthday, mobile phone, ZIP
 * code and an SMS checkbox. A text watcher keeps the phone field in a dashed 3-3-4 form and
 * records whether it holds ten digits. A date picker fills the birthday field. On Next, the field
 * texts go to the view model's validateAllFields with a callback. If the phone flag is set, that
 * callback combines them with the card id from navigation arguments and the program id from the
 * injected config. The result is a registration request passed to step 2.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep1Binding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixRegisterCardStep1Fragment :
    BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentPaytronixRegisterCardStep1Binding
    private val viewModel: PaytronixRegisterCardStep1ViewModel by viewModel()
    private val args by navArgs<PaytronixRegisterCardStep1FragmentArgs>()
    /**
     * isProdMode, declared by BaseSecureFragment, is fixed to true for this screen through this
     * constant field.
     */
    private val prodMode = true
    override val isProdMode get() = prodMode
    /**
     * Set by the phone watcher after each edit and read in the Next callback. It starts false, so
     * Next cannot navigate until the phone field reaches twelve characters.
     */
    var isUSANumber = false
    private val config: LoyaltyConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here before onViewCreated uses it. The layout gets the view
        // model and the view lifecycle owner, so its LiveData bindings follow the view's lifetime.
        binding = FragmentPaytronixRegisterCardStep1Binding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edittextMobilePhone.addTextChangedListener(object : TextWatcher {
            // Strips every dash, then puts one back after the third and seventh digits, so typing
            // 5551234567 yields 555-123-4567. A dash the user deletes is simply reinserted.
            override fun afterTextChanged(s: Editable) { ///prevent removal of '-' character
                var text: String = s.toString().replace("-".toRegex(), "")
                if (text.length > 3) text = text.substring(
                    0,
                    3
                ) + "-" + text.substring(3)
                if (text.length > 7) text = text.substring(
                    0,
                    7
                ) + "-" + text.substring(7)
                // Replacing s re-runs this watcher, and on that second pass the text already
                // matches, so the recursion stops. Only text that is already formatted and longer
                // than 12 characters, such as 555-123-45678, is cut to 12, which drops the extra
                // digits.
                if (s.toString() != text) {
                    s.replace(0, s.length, text)
                } else if (text.length > 12) {
                    s.replace(0, s.length, text.substring(0, 12))
                }
                // True only for exactly 10 digits in dashed form; read from the final field text.
                isUSANumber = s.length == 12
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.edittextInputBirthday.setOnClickListener {
            onBirthdayClicked()
        }
        // Field texts are read at click time and handed to validateAllFields, which decides
        // whether to run the lambda. Inside the lambda, navigation also requires isUSANumber.
        binding.buttonNext.setOnClickListener {
            viewModel.validateAllFields(
                binding.edittextFirstName.text.toString(),
                binding.edittextLastName.text.toString(),
                binding.edittextEmail.text.toString(),
                binding.edittextInputBirthday.text.toString(),
                binding.edittextMobilePhone.text.toString(),
                binding.edittextZipcode.text.toString()
            ) {
                if (isUSANumber) {
                    onStep1Completed()
                }
            }
        }
    }

    /**
     * Builds the request from the current field texts. The card id comes from the navigation args
     * and may be null, and the security code is left null. The phone keeps its dashed form, and
     * the birthday keeps the year-month-day text written by the picker. The request reaches step 2
     * as a navigation argument.
     */
    private fun onStep1Completed() {
        val subscriberId: String = config.loyaltyProgramId
        val securityData = PaytronixSecurityData(
            binding.edittextEmail.text.toString(),
            cardSecurityCode = null,
            firstName = binding.edittextFirstName.text.toString(),
            lastName = binding.edittextLastName.text.toString(),
            mobilePhone = binding.edittextMobilePhone.text.toString(),
            postalCode = binding.edittextZipcode.text.toString(),
            birthDate = binding.edittextInputBirthday.text.toString(),
            binding.checkboxSms.isChecked
        )
        val enrollRequestPaytronixDetails = RegisterPaytronixCardRequest(
            loyaltyCardId = args.cardId,
            securityData = securityData,
            loyaltyProgramId = subscriberId
        )
        findNavController().navigate(
            PaytronixRegisterCardStep1FragmentDirections.actionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(
                enrollRequestPaytronixDetails
            )
        )
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)
        // monthOfYear is zero-based, so 1 is added, and single-digit months and days get a leading
        // zero. For example, month index 2 and day 5 become 03 and 05 in the dashed year-month-day
        // text. The dialog opens on year 2000, month index 0, day 1.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val realMonth = monthOfYear + 1
                val sMonth = (if (realMonth < 10) "0$realMonth" else realMonth).toString()
                val sDayOfMonth = (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth).toString()
                val date = String.format("%s-%s-%s", year, sMonth, sDayOfMonth)
                binding.edittextInputBirthday.setText(date)
                // Clears any error message shown on the birthday field once a date is chosen.
                binding.edittextInputBirthday.error = null
            },
            2000,
            0,
            1
        )

        datePickerDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard again as the fragment is torn down, as onBirthdayClicked does
        // before opening the picker.
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

}
