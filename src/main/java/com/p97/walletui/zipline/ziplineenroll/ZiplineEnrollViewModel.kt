/*
 * Builds an HTML page that submits itself, posting the first loyalty card number and the user's
 * profile details as hidden fields into an iframe sized to the screen width. loadWebPageLink
 * fetches the cards and the profile, then joins three parts: an unformatted head, a format
 * template of hidden inputs, and a closing script. It emits the result through htmlString. The
 * template has two shapes, with and without a Birthdate field, and each argument list below must
 * match the placeholder count of its shape.
 */
package com.p97.walletui.zipline.ziplineenroll

import android.app.Application
import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job

class ZiplineEnrollViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    val errorOccurred = SingleLiveEvent<Boolean>()
    val htmlString = SingleLiveEvent<String>()

    fun loadWebPageLink(): Job = launchInBackground {
        loading.send(true)

        val response = walletsRepository.getLoyaltyCards().data
        val profile = profileRepository.getProfile().data

        val displayMetrics = getApplication<Application>().resources.displayMetrics
        // This converts pixels to density-independent units to match the viewport width. For
        // example, 1080 px at density 2.75 gives about 392.7, which is written into the CSS as a
        // float.
        val screenWidth = displayMetrics.widthPixels / displayMetrics.density

        val html = """<!DOCTYPE html>
    <html lang='en'>
        <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <link rel="stylesheet" type="text/css" href="https://secure.paymentcard.com/css/respenroll.min.css" />
        </head>

        <body>
            <div id="ZipLforms" style="position: relative; top: -20px; width: ${screenWidth}px; height: 900px; border: none; padding: 0px; margin: 0 auto; overflow: hidden; -ms-overflow-x: hidden; -ms-overflow-y: hidden;">
                <iframe name="ZipLforms" src="" style="width: ${screenWidth}px; height: 100%; border: none; visibility: visible; overflow: hidden;"></iframe>
            </div>

            <form action=${walletsRepository.ziplineEnrollUrl()} method="POST" target="ZipLforms" style="display: none;">
"""
        // Only the hidden inputs are a format template; the page head holds literal '%' characters
        val inputs = (if (profile.hasBirthday()) {
            """                <input type="hidden" name="CardNumber" value="%s">
                <input type="hidden" name="FirstName" value="%s">
                <input type="hidden" name="LastName" value="%s">
                <input type="hidden" name="Zip" value="">
                <input type="hidden" name="Email" value="%s">
                <input type="hidden" name="Phone" value="%s">
                <input type="hidden" name="Birthdate" value="%s">
"""
        } else {
            """                <input type="hidden" name="CardNumber" value="%s">
                <input type="hidden" name="FirstName" value="%s">
                <input type="hidden" name="LastName" value="%s">
                <input type="hidden" name="Zip" value="">
                <input type="hidden" name="Email" value="%s">
                <input type="hidden" name="Phone" value="%s">
"""
        }) + """                <input type="hidden" name="iframe" value="%s">
                <input type="hidden" name="EST" value="1">
               <input type="hidden" name="EMC" value="%s">
            </form>
"""

        val phone = deleteCountry(profile.getValue("phone_number"))

        val formatedHtml = if (profile.hasBirthday()) {
            // With no loyalty card, the card number field is sent empty instead of failing.
            val id = response?.loyaltyCards?.firstOrNull()?.loyaltyCardId ?: ""
            val firstName = profile.getValue("first_name")
            val lastName = profile.getValue("last_name")
            val email = profile.getValue("email")
            val split = profile.getValue("birthdate").split("-")
            // hasBirthday guarantees three parts, so the indexing cannot go out of range. For
            // example, 1990-07-15 becomes 07-15-1990, in month-day-year order.
            val birthday = "${split[1]}-${split[2]}-${split[0]}"
            val emc = walletsRepository.ziplineEmcCode()

            // Eight arguments fill eight placeholders in template order: six profile fields, the
            // iframe value and the EMC code. The iframe value is fixed text and is not encoded.
            inputs.format(
                attr(id), attr(firstName), attr(lastName), attr(email), attr(phone), attr(birthday), "enroll", attr(emc)
            )
        } else {
            val id = response?.loyaltyCards?.firstOrNull()?.loyaltyCardId ?: ""
            val firstName = profile.getValue("first_name")
            val lastName = profile.getValue("last_name")
            val email = profile.getValue("email")
            val emc = walletsRepository.ziplineEmcCode()

            inputs.format(attr(id), attr(firstName), attr(lastName), attr(email), attr(phone), "enroll", attr(emc))
        }

        // The script submits the page's only form as soon as it is parsed, so the iframe loads the
        // response without any user action.
        val finalHtml = html + formatedHtml + """            <script type="text/javascript">
                document.forms[0].submit();
            </script>
        </body>
    </html>"""

        loading.send(false)
        htmlString.send(finalHtml)
    }

    /**
     * Adds a leading + when one is missing, so the library can parse the number without a default
     * region, then keeps only the national number. For example, 15551234567 becomes +15551234567
     * and then 5551234567. If parsing fails, the input comes back unchanged, without the added +.
     */
    private fun deleteCountry(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            val pn = if (phone.contains('+')) phone else "+$phone"
            phoneUtil.parse(pn, null)?.nationalNumber?.toString() ?: pn
        } catch (e: Exception) {
            phone
        }
    }

    private fun Array<UserInputItem>?.hasBirthday() = getValue("birthdate").split("-").size == 3

    /**
     * HTML-escapes each value so quotes and angle brackets cannot break out of the value
     * attribute. A null stays null, and String.format prints it as the text null.
     */
    private fun attr(value: Any?): String? = value?.let { TextUtils.htmlEncode(it.toString()) }
}
