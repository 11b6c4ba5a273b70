/*
 * Collects a bank routing number and account number, requires both to be non-empty, and passes
 * them as text to the view model's matchEnrollment. The toolbar's navigation arrow ends the whole
 * flow through finishBimFlow. The required-field list is rebuilt in onViewCreated and then read by
 * the continue button's validation.
 */
package com.p97.walletui.bim.matchenroll

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimMatchEnrollBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimMatchEnrollFragment : BimBaseFragment<FragmentBimMatchEnrollBinding>() {
    override val layoutRes: Int = R.layout.fragment_bim_match_enroll
    private val requiredFields: MutableList<TextInputLayout> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the fragment can outlive its view; without it, a recreated view
        // would append its layouts after the stale ones.
        requiredFields.clear()

        addRequiredFields(
            viewBinding.inputLayoutRoutingNumber,
            viewBinding.inputLayoutAccountNumber
        )

        showSoftKeyboard(viewBinding.inputLayoutRoutingNumber)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            if (isRequiredFieldsValid()) {
                viewModel.matchEnrollment(
                    viewBinding.inputRoutingNumber.text.toString(),
                    viewBinding.inputAccountNumber.text.toString()
                )
            }
        }
    }

    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.addAll(editTexts)
    }

    // Validates every required field and focuses the first invalid one
    private fun isRequiredFieldsValid(): Boolean {
        // validateInputLayoutEmpty runs on every field, so each empty one shows its error, while
        // focus goes only to the first failure because state stays true until then. For example,
        // with both fields empty the routing layout gets focus, the account layout does not, and
        // the result is false.
        return requiredFields.fold(true, { state, et ->
            val valid = validateInputLayoutEmpty(et)
            if (!valid && state) {
                et.requestFocus()
            }
            return@fold state && valid
        })
    }

    override val TAG: String
        get() = Companion.TAG

    companion object {
        val TAG: String = BimMatchEnrollFragment::class.java.simpleName
    }
}
