/*
 * Holds the state of the camera reading screen for either an odometer or a license plate, chosen
 * by the readingType argument read from saved state. The screen reports a captured image URI
 * through setOcrImageData and recognized text through setOcrValue. That text is filtered, kept
 * only when it grows, and pushed through a state flow that is debounced before it reaches the
 * capturedText LiveData. buildScanningResult packages the image URI and best text for the next
 * screen, and resetCaptured clears both so a new capture starts from scratch.
 */
package com.p97.ui.fleetexppayflows.screen.camera

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.p97.fleet.domain.models.FleetPrompt
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class CameraReadingViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
) : MvvmViewModel(application) {

    /**
     * Throws IllegalArgumentException during construction if the handle holds null under either
     * argument key.
     */
    private val inputArgs = CameraReadingFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val imageUploadedEvent = createField<FleetPrompt>()
    private var capturedImageUri: Uri? = null
    private var currentRecognizedText: String? = null
    private val _ocrTextStateFlow = MutableStateFlow("")
    /**
     * capturedText emits only after 1500 ms pass with no new value, so a burst of growing readings
     * delivers just the last one. The StateFlow also drops a value equal to its current one.
     */
    val capturedText = _ocrTextStateFlow.debounce(OCR_THROTTLE_DELAY_MS).asLiveData(viewModelScope.coroutineContext)
    private val _isCaptured = MutableLiveData<Boolean>()
    val isCaptured: LiveData<Boolean> = _isCaptured

    fun setOcrImageData(imageUri: Uri) {
        capturedImageUri = imageUri
        _isCaptured.postValue(true)
    }

    // Keeps only the allowed characters and emits the reading only when it is longer than the current one
    fun setOcrValue(capturedValue: String) {
        val filteredValue = StringBuilder()
        capturedValue.forEach { val character = it
            if (charsFilter(character)) {
                filteredValue.append(character)
            }
        }

        // Example: with "123" stored, an odometer frame "12A4" filters to "124", which is not
        // longer, so it is dropped. A frame "12345" would replace the stored text.
        if ((filteredValue.toString().isNotEmpty()) && (filteredValue.toString().length > (currentRecognizedText?.length ?: 0))){
            currentRecognizedText = filteredValue.toString()
            _ocrTextStateFlow.tryEmit(filteredValue.toString())
        }
    }

    /**
     * Plates accept any letter or digit that Char.isLetterOrDigit allows, including non-Latin
     * ones. Every other reading type accepts digits only.
     */
    fun charsFilter(it: Char): Boolean {
        return if(isLicensePlate()) {
            it.isLetterOrDigit()
        } else {
            it.isDigit()
        }
    }

    val readingType: String
        get() = inputArgs.readingType

    val minLength: Int = 0
    /**
     * Example: an argument of 6 caps input at 6, while the default -1, or 0, becomes
     * Int.MAX_VALUE, meaning no cap.
     */
    val maxLength = if(inputArgs.maxLength > 0) inputArgs.maxLength else Int.MAX_VALUE

    /**
     * Evaluated once on first access, which is enough because inputArgs, and so readingType, never
     * changes afterwards.
     */
    val titleText by lazy {
        if (isLicensePlate()) localized(R.string.fleet_plates_title)
        else localized(R.string.fleet_odometer_title)
    }

    val descriptionText by lazy {
        if (isLicensePlate()) localized(R.string.fleet_plates_desc)
        else localized(R.string.fleet_odometer_desc)
    }

    private fun isLicensePlate(): Boolean {
        // Any readingType other than this exact string is handled as an odometer reading, not only
        // "capturedOdometer".
        return readingType == "capturedLicensePlate"
    }

    private fun isOdometer(): Boolean {
        return readingType == "capturedOdometer"
    }

    fun resetCaptured() {
        _isCaptured.postValue(false)
        capturedImageUri = null
        // Clearing the stored text lets the next capture begin with a shorter reading, since
        // setOcrValue only accepts text longer than this.
        currentRecognizedText = null
    }

    fun buildScanningResult(): ScanningResult? {
        // Returns null when no image was captured, even if text was recognized. With an image
        // present, the text may still be null.
        capturedImageUri?.toString()?.let {
            return ScanningResult(
                it,
                currentRecognizedText,
                null,
            )
        } ?: return null
    }

    companion object {
        private const val OCR_THROTTLE_DELAY_MS = 1500L
    }
}
