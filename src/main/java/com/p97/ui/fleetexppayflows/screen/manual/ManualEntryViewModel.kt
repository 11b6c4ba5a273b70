/*
 * Holds the manual-entry screen state. It reads the arguments once from the SavedStateHandle,
 * exposes localized texts chosen by reading type, and tracks the typed value to enable the Next
 * button.
 */
package com.p97.ui.fleetexppayflows.screen.manual

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult

class ManualEntryViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : MvvmViewModel(application) {

    /**
     * Parsed at construction, so a missing scanningResult key throws when the view model is
     * created.
     */
    private val inputArgs = ManualEntryFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Lazy, so the plate-or-odometer choice and the string lookup happen on first access and stay
     * fixed afterwards.
     */
    val titleText: String by lazy {
        if (isLicensePlate) localized(R.string.fleet_plates_manually_title)
        else localized(R.string.fleet_odometer_manually_title)
    }

    val descriptionText: String by lazy {
        if (isLicensePlate) localized(R.string.fleet_plates_manually_desc)
        else localized(R.string.fleet_odometer_manually_desc)
    }

    val hintText: String by lazy {
        if (isLicensePlate) localized(R.string.fleet_plates_manually_hint)
        else localized(R.string.fleet_odometer_manually_hint)
    }

    val helperText: String by lazy {
        if (isLicensePlate) localized(R.string.fleet_plates_manually_desc2)
        else localized(R.string.fleet_odometer_manually_desc2)
    }

    /**
     * Starts empty, so Next is disabled until the first edit arrives.
     */
    private val _updatedValue = MutableLiveData<String>("")

    val nextButtonEnabled = MediatorLiveData<Boolean>()

    init {
        nextButtonEnabled.addSource(_updatedValue) {
            // Enabled exactly when the latest value is non-empty. Example: typing "1" and then
            // deleting it posts true, then false.
            nextButtonEnabled.postValue(it.isNotEmpty())
        }
    }

    fun getReadingType(): String = inputArgs.readingType

    val isLicensePlate: Boolean
        get() = getReadingType() == "capturedLicensePlate"

    fun getScanningResult(): ScanningResult? = inputArgs.scanningResult

    fun setValue(newValue: String) {
        _updatedValue.postValue(newValue)
    }
}
