/*
 * Collects deposit and withdrawal amounts for the CDW notice step in the BIM flow. On continue,
 * both input layouts are checked for emptiness, and only when both pass is their text sent to
 * viewModel.cdwNotice. The toolbar navigation ends the flow instead.
 */
package com.p97.walletui.bim.cdwnotice

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimCdwNoticeFragment : BimBaseFragment<FragmentBimCdwNoticeBinding>() {

    private val requiredFields: MutableList<TextInputLayout> = ArrayList()

    override val layoutRes: Int = R.layout.fragment_bim_cdw_notice

    override val TAG: String
        get() = Companion.TAG


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is recreated, so clearing first prevents the
        // same layouts from being registered twice.
        requiredFields.clear()
        addRequiredFields(viewBinding.inputLayoutDepositAmount, viewBinding.inputLayoutWithdrawalAmount)
        showSoftKeyboard(viewBinding.inputLayoutDepositAmount)
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        viewBinding.buttonContinue.setOnClickListener {
            if (isRequiredFieldsValid()) {
                viewModel.cdwNotice("${viewBinding.inputDepositAmount.text}", "${viewBinding.inputWithdrawalAmount.text}")
            }
        }
    }


    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.addAll(editTexts)
    }

    /**
     * Checks every field rather than stopping at the first failure, but moves focus only to the
     * first invalid one in list order. For example, with deposit filled and withdrawal empty,
     * focus goes to withdrawal and the result is false.
     */
    private fun isRequiredFieldsValid(): Boolean {
        var isValid = true
        var isFocused = false
        for (editText in requiredFields) {
            if (!validateInputLayoutEmpty(editText)) {
                if (!isFocused) {
                    editText.requestFocus()
                }
                isValid = false
                isFocused = true
            }
        }
        return isValid
    }

    companion object {
        val TAG: String = BimCdwNoticeFragment::class.java.simpleName
    }
}
