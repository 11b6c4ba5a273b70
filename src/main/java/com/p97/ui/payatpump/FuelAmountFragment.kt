/*
 * Lets the user either turn on fill-up or type a dollar amount, which is rewritten as "$<digits>"
 * on each edit and checked against the activity-scoped PayAtPumpViewModel. The fragment is its own
 * TextWatcher. onTextChanged reformats the field, and afterTextChanged passes the text to
 * checkAmount. checkAmount writes a Double or null into the view model and sets or clears the
 * error. Back navigation closes the screen only when fill-up is on or a non-empty valid amount is
 * entered.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.hide
import com.p97.common.utils.setErrorWithHeightAdjustment
import com.p97.common.utils.show
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.databinding.FragmentFuelAmountBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FuelAmountFragment :
    MvvmFragment<PayAtPumpViewModel, FragmentFuelAmountBinding>(),
    LiveDataReceiver,
    TextWatcher {
    /**
     * Activity-scoped, so the amount and fill-up state outlive this fragment's view.
     */
    override val viewModel: PayAtPumpViewModel by activityViewModel()

    /**
     * Holds the digits, without "$", "," or ".", from the last rewrite. onTextChanged skips the
     * rewrite only when the raw text equals this, for example when both are empty.
     */
    private var current = ""

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_fuel_amount

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Intercepts back presses while the view exists, and handleBackPressed decides whether to
        // close.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            handleBackPressed()
        }
        viewBinding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }
        viewBinding.etFuelAmount.addTextChangedListener(this)

        // Restores an earlier custom amount. toInt drops the cents, so 12.75 is shown as "12", and
        // the watcher added above turns that into "$12".
        viewModel.amountLiveData.value?.let {
            if (viewModel.isFillUp.value == false) {
                viewBinding.etFuelAmount.setText(it.toInt().toString())
            }
        }

        // Turning fill-up off re-checks whatever is still typed, so the view model gets the custom
        // amount again.
        viewBinding.switchFillUp.setOnCheckedChangeListener { _, isChecked ->
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            if (isChecked) {
                viewModel.setFullAmount()
                viewBinding.fuelAmountInputLayout.hide()
            } else {
                viewBinding.fuelAmountInputLayout.show()
                viewModel.setCustomAmount()
                checkAmount(formattedInput)
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        if (s != null && s.toString() != current) {
            // Detached so the setText below does not re-enter this method.
            viewBinding.etFuelAmount.removeTextChangedListener(this)

            // Separators are stripped rather than parsed, so "$1,250" becomes "1250" and "12.5"
            // becomes "125".
            val cleanString = s.replace("[$,.]".toRegex(), "")
            val formattedString =
                if (cleanString.isEmpty()) {
                    ""
                } else {
                    // Leading zeros drop out ("007" becomes "$7"). Any number of digits is kept
                    // as typed.
                    val intValue = cleanString.toBigInteger()
                    "$$intValue"
                }

            current = cleanString
            viewBinding.etFuelAmount.setText(formattedString)
            // Puts the cursor after the replaced text.
            viewBinding.etFuelAmount.setSelection(formattedString.length)

            viewBinding.etFuelAmount.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Empty input is allowed while typing, so clearing the field clears the error and sets the
        // amount to null.
        checkAmount(formattedInput)
    }

    /**
     * Returns whether the input is acceptable, and every path updates the view model amount. Empty
     * input is accepted only when shouldAllowEmpty is true.
     */
    private fun checkAmount(
        input: String,
        shouldAllowEmpty: Boolean = true,
    ): Boolean {
        when {
            input.isEmpty() -> {
                handleEmptyAmount(shouldAllowEmpty)
                return shouldAllowEmpty
            }
            // The valid branch falls through to the final return true.
            viewModel.isAmountValid(input) -> handleValidAmount(input)
            else -> {
                handleInvalidAmount()
                return false
            }
        }
        return true
    }

    private fun handleEmptyAmount(shouldAllowEmpty: Boolean) {
        viewModel.setAmount(null)
        if (shouldAllowEmpty) {
            viewBinding.fuelAmountInputLayout.setErrorWithHeightAdjustment(null)
        } else {
            viewBinding.fuelAmountInputLayout.setErrorWithHeightAdjustment(
                R.string.pzv5_pump_empty_amount.localized(),
            )
        }
    }

    private fun handleValidAmount(input: String) {
        viewModel.setAmount(input.toDouble())
        viewBinding.fuelAmountInputLayout.setErrorWithHeightAdjustment(null)
    }

    private fun handleInvalidAmount() {
        viewModel.setAmount(null)
        // With a selected wallet, the message shows its authLimit as a whole number, so 75.9 shows
        // as 75. Otherwise it shows the generic invalid-amount text.
        val error =
            viewModel.selectedWallet.value?.let { wallet ->
                String.format(
                    R.string.pzv5_pump_amount_invalid_max_amount.localized(),
                    wallet.authLimit.toInt(),
                )
            } ?: R.string.pzv5_pump_amount_invalid.localized()
        viewBinding.fuelAmountInputLayout.setErrorWithHeightAdjustment(error)
    }

    /**
     * The field's text with "$" removed. After onTextChanged this is normally plain digits.
     */
    private val formattedInput get() = viewBinding.etFuelAmount.text.toString().replace("$", "")

    private fun handleBackPressed() {
        // Fill-up needs no typed amount. Otherwise an empty field shows the empty-amount error and
        // the screen stays open.
        if (viewBinding.switchFillUp.isChecked) {
            closeFragment()
        } else if (checkAmount(formattedInput, shouldAllowEmpty = false)) {
            closeFragment()
        }
    }
}
