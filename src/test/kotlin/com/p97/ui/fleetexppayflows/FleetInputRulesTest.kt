/*
 * Checks the input rules of the docket flows one by one, without opening screens. PromptValidator
 * is tested on prompts built by prompt(), which varies only the type, the required flag, the
 * answer and the maximum. filterAmount and parseAmount are tested on typed amounts.
 * CameraReadingViewModel is built with the Application and saved-state arguments for an odometer
 * and a plate reading.
 */
package com.p97.ui.fleetexppayflows

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingFragmentArgs
import com.p97.ui.fleetexppayflows.screen.camera.CameraReadingViewModel
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.validation.PromptValidator
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError
import com.p97.ui.fleetexppayflows.utils.filterAmount
import com.p97.ui.fleetexppayflows.utils.parseAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checks of what a driver types or the camera reads in the docket flows (J51-J54): fleet
 * prompt answers, amounts and odometer or plate readings.
 */
@RunWith(RobolectricTestRunner::class)
class FleetInputRulesTest {
    /**
     * One validator is shared by the tests; it is only called here, never set up.
     */
    private val validator = PromptValidator()

    /**
     * The name "p" and the label "Field" are fixed, so messages and results depend only on the
     * varied arguments.
     */
    private fun prompt(type: FleetPromptType, required: Boolean, answer: String?, max: Int? = null) =
        PromptUI("p", required, type, "Field", max, answer = answer, imageRes = 0)

    @Test
    fun requiredPromptsNeedAnAnswerOptionalOnesDoNot() {
        // "  " counts as empty for a required prompt, while an empty answer to an optional prompt
        // gives no error.
        assertTrue(validator.getValidationError(prompt(FleetPromptType.Text, true, "  ")) is ValidationError.RequiredFieldEmpty)
        assertNull(validator.getValidationError(prompt(FleetPromptType.Number, false, "")))
        val driver = prompt(FleetPromptType.AlphaNumeric, true, null, 8)
        // A required prompt with a null answer makes the whole list invalid, even when the other
        // prompt is optional.
        assertFalse(validator.arePromptsValid(listOf(driver, prompt(FleetPromptType.Text, false, null))))
        assertTrue(validator.arePromptsValid(listOf(driver.copy(answer = "D123"))))
    }

    @Test
    fun answersAreCheckedByTheirType() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // "123456789" has nine characters against a maximum of 8, which gives the too-long
        // message.
        val tooLong = validator.getValidationError(prompt(FleetPromptType.AlphaNumeric, true, "123456789", 8))
        assertEquals("Enter no more than 8 characters.", tooLong!!.getMessage(context))
        // For an odometer, "12a" is a format error and "1000000" is over 999999, while "48211"
        // passes.
        assertTrue(validator.getValidationError(prompt(FleetPromptType.Odometer, true, "12a", 999999)) is ValidationError.InvalidNumericFormat)
        assertTrue(validator.getValidationError(prompt(FleetPromptType.Odometer, true, "1000000", 999999)) is ValidationError.NumberTooLarge)
        assertNull(validator.getValidationError(prompt(FleetPromptType.Odometer, true, "48211", 999999)))
        assertTrue(validator.getValidationError(prompt(FleetPromptType.Boolean, true, "yes")) is ValidationError.InvalidBooleanFormat)
        // "TRUE" is accepted, where "yes" was refused.
        assertNull(validator.getValidationError(prompt(FleetPromptType.Boolean, true, "TRUE")))
    }

    @Test
    fun amountsTakeOneSeparatorAndTwoDecimals() {
        // A valid amount comes back as typed. "1,5" is accepted and parses to 1.5.
        assertEquals("12.5", filterAmount("12.5"))
        assertEquals(1.5f, filterAmount("1,5")!!.parseAmount())
        // Three decimals, a leading separator, a minus sign and two separators are each refused
        // with null.
        assertNull(filterAmount("12.345"))
        assertNull(filterAmount(".5"))
        assertNull(filterAmount("-1"))
        assertNull(filterAmount("1.2.3"))
    }

    @Test
    fun readingsKeepTheLongestTextOfTheirKind() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Of "ODO 12 345 km" and "1234", the five digits "12345" are kept over the shorter four.
        val odometer = CameraReadingViewModel(app, CameraReadingFragmentArgs("capturedOdometer").toSavedStateHandle())
        odometer.setOcrValue("ODO 12 345 km")
        odometer.setOcrValue("1234")
        odometer.setOcrImageData(Uri.parse("file:///photo.jpg"))
        assertEquals("12345", odometer.buildScanningResult()!!.recognizedText)

        val plate = CameraReadingViewModel(app, CameraReadingFragmentArgs("capturedLicensePlate").toSavedStateHandle())
        plate.setOcrValue("AB-123 CD")
        // Without a photo there is no result. After one, the plate keeps only "AB123CD" out of
        // "AB-123 CD".
        assertNull(plate.buildScanningResult())
        plate.setOcrImageData(Uri.parse("file:///plate.jpg"))
        assertEquals("AB123CD", plate.buildScanningResult()!!.recognizedText)
    }
}
