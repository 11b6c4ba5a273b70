/*
 * Metadata part sent alongside an uploaded fleet image. Two factories build it: create leaves
 * every OCR field null for a plain capture, and createExtended fills in the OCR reading and the
 * manual-entry details.
 */
package com.p97.fleet.data.request

import java.util.Date

data class FleetOCRImageData(
    val imageTimestamp: Date,
    val imageType: String,
    val imageCaptureEventId: String,
    val ocrValue: String?,
    val manualValue: String?,
    val isManualValue: Boolean?,
    val reasonForManualInput: String?,
) {
    companion object {
        /**
         * imageTimestamp defaults to the moment of the call, because Date() captures the current
         * time.
         */
        fun create(
            imageTimestamp: Date = Date(),
            imageType: String,
            imageCaptureEventId: String,
        ) = FleetOCRImageData(
            imageTimestamp = imageTimestamp,
            imageType = imageType,
            imageCaptureEventId = imageCaptureEventId,
            ocrValue = null,
            manualValue = null,
            isManualValue = null,
            reasonForManualInput = null
        )

        /**
         * Unlike the constructor, this requires a non-null ocrValue and isManualValue, while
         * manualValue and reasonForManualInput may still be null.
         */
        fun createExtended(
            imageTimestamp: Date = Date(),
            imageType: String,
            imageCaptureEventId: String,
            ocrValue: String,
            manualValue: String?,
            isManualValue: Boolean,
            reasonForManualInput: String?,
        ) = FleetOCRImageData(
            imageTimestamp = imageTimestamp,
            imageType = imageType,
            imageCaptureEventId = imageCaptureEventId,
            ocrValue = ocrValue,
            manualValue = manualValue,
            isManualValue = isManualValue,
            reasonForManualInput = reasonForManualInput
        )
    }
}
