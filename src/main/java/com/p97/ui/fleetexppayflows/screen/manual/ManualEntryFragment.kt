/*
 * Lets the user type an odometer reading or license plate by hand, with any scanned text
 * prefilled. The view model supplies the reading type and scan result from the navigation
 * arguments, and each edit is forwarded to it so it can enable Next. Next packages the scan's
 * image and text with the typed value into a ScanningResult, passes it to setNavigationResult and
 * pops back past the camera reading destination.
 */
package com.p97.ui.fleetexppayflows.screen.manual

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fleetexppayflows.BR
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.databinding.FragmentManualEntryBinding
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualEntryFragment :
    MvvmFragment<ManualEntryViewModel, FragmentManualEntryBinding>() {

    override val viewBR = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_manual_entry

    override val viewModel: ManualEntryViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.btnNext.setOnClickListener {
            closeAndSave()
        }
        viewBinding.tvTakePhoto.setOnClickListener {
            findNavController().popBackStack()
        }

        // Plates get a text keyboard in the visible-password variation, which allows letters and
        // digits. Odometer readings get a digits-only keyboard.
        viewBinding.etInput.inputType =
            if (viewModel.isLicensePlate) InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else
                InputType.TYPE_CLASS_NUMBER

        // With no scan result or no recognized text, the field starts empty.
        viewModel.getScanningResult()?.recognizedText?.let {
            viewBinding.etInput.setText(it)
        }

        // This listener is registered after the prefill, so only the user's later edits reach
        // setValue and the Next button state.
        viewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun closeAndSave() {
        closeFragment()
        val readingType =
            if (viewModel.isLicensePlate) "capturedLicensePlate" else "capturedOdometer"
        // Without a scan result no navigation result is set, though the back stack is still popped
        // below.
        viewModel.getScanningResult()?.let {
            // Keeps the scanned data and adds the manually entered value, or null when blank
            setNavigationResult(
                ScanningResult(
                    it.imageUri,
                    it.recognizedText,
                    viewBinding.etInput.text.toString().ifBlank { null }
                ),
                readingType
            )
        }
        // The inclusive flag removes the camera reading destination too, so navigation returns to
        // whatever lies beneath it.
        findNavController().popBackStack(R.id.fragmentCameraReading, true)
    }
}
