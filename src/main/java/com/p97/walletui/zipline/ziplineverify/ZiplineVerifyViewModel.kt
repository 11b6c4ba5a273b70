/*
 * Builds a self-submitting HTML page that posts the user's first loyalty card id and profile
 * details as hidden form fields into an iframe, then hands the page to the view through
 * htmlString. loadWebPageLink runs in the background and reads loyalty cards from
 * WalletsRepository and the profile from ProfileRepository. It sizes the iframe from the screen
 * width and fills one of two form templates, chosen by whether the profile holds a three-part
 * birthdate. Text values are HTML-encoded before insertion, and the phone number is first reduced
 * to its national part.
 */
package com.p97.walletui.zipline.ziplineverify

import android.app.Application
import android.text.TextUtils
import android.util.DisplayMetrics
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository

class ZiplineVerifyViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository,
) : MvvmViewModel(application) {

    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()
    val errorOccurred = SingleLiveEvent<Boolean>()
    /**
     * Carries the assembled HTML document produced by loadWebPageLink.
     */
    val htmlString = SingleLiveEvent<String>()

    fun loadWebPageLink() = launchInBackground {
        send(loading, true)
        val ziplineData = walletsRepository.getLoyaltyCards().data
        val profile = profileRepository.getProfile().data
        val displayMetrics: DisplayMetrics = getApplication<Application>().resources.displayMetrics
        // Dividing physical pixels by density gives CSS pixels, so the div and iframe span the
        // screen; for example, 1080 px at density 3.0 gives 360.
        val width = displayMetrics.widthPixels / displayMetrics.density
        val heightString = """<!DOCTYPE html>
    <html lang='en'>
        <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <link rel="stylesheet" type="text/css" href="https://secure.paymentcard.com/css/respenroll.min.css" />
        </head>

        <body>
            <div id="ZipLforms" style="position: relative; top: -20px; width: ${width}px; height: 900px; border: none; padding: 0px; margin: 0 auto; overflow: hidden; -ms-overflow-x: hidden; -ms-overflow-y: hidden;">
                <iframe name="ZipLforms" src="" style="width: ${width}px; height: 100%; border: none; visibility: visible; overflow: hidden;"></iframe>
            </div>

            <form action=${walletsRepository.ziplineVerifyUrl()} method="POST" target="ZipLforms" style="display: none;">
"""
        // The templates differ only by the Birthdate field, and their %s count plus the footer's
        // two must match the String.format arguments below: eight with a birthday and seven
        // without.
        val formInputs = if (profile.hasBirthday()) {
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
        }
        // The footer's two placeholders take the iframe mode and the EMC code, which come last in
        // both format calls.
        val footerString =
            """                <input type="hidden" name="iframe" value="%s">
                <input type="hidden" name="EST" value="1">
               <input type="hidden" name="EMC" value="%s">
            </form>
"""
        // The national number is computed once and used by either branch.
        val phoneNumber = deleteCountry(profile.getValue("phone_number"))
        val inputString: String
        // This repeats the template check, so the argument list always matches the chosen
        // template.
        if (profile.hasBirthday()) {
            // The birthdate is reordered, so "1990-04-15" is sent as "04-15-1990"; splitting is
            // safe here because hasBirthday guaranteed three parts.
            inputString = String.format(
                formInputs + footerString,
                ziplineData?.loyaltyCards?.firstOrNull()?.loyaltyCardId.orEmpty().htmlAttr(),
                profile.getValue("first_name").htmlAttr(),
                profile.getValue("last_name").htmlAttr(),
                profile.getValue("email").htmlAttr(),
                phoneNumber.htmlAttr(),
                // The first date part is moved to the end
                (profile.getValue("birthdate").split("-")[1]
                        + "-"
                        + profile.getValue("birthdate").split("-")[2]
                        + "-"
                        + profile.getValue("birthdate").split("-")[0]).htmlAttr(),
                "verify",
                walletsRepository.ziplineEmcCode()
            )
        } else {
            inputString = String.format(
                formInputs + footerString,
                ziplineData?.loyaltyCards?.firstOrNull()?.loyaltyCardId.orEmpty().htmlAttr(),
                profile.getValue("first_name").htmlAttr(),
                profile.getValue("last_name").htmlAttr(),
                profile.getValue("email").htmlAttr(),
                phoneNumber.htmlAttr(),
                "verify",
                walletsRepository.ziplineEmcCode()
            )
        }
        // The script submits the first form as soon as the page loads, so the POST runs without
        // user action and its response renders in the iframe named by the form's target.
        val footerScript = """            <script type="text/javascript">
                document.forms[0].submit();
            </script>
        </body>
    </html>"""
        // The pieces must join in this order: head and iframe, then the hidden fields and closing
        // form tag, then the script and closing tags.
        val fullHtmlLink = heightString + inputString + footerScript
        send(loading, false)
        send(htmlString, fullHtmlLink)
    }

    // Returns the national part of the number, or the input if it can't be parsed
    private fun deleteCountry(phone: String): String {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            var phoneWithPlus = phone
            // A leading "+" lets libphonenumber parse with a null default region; for example,
            // "15551234567" becomes "+15551234567", giving national number 5551234567.
            if (!phone.contains('+')) {
                phoneWithPlus = "+$phone"
            }
            phoneUtil.parse(phoneWithPlus, null)?.nationalNumber?.toString() ?: phoneWithPlus
        } catch (e: Exception) {
            // On any parse failure, the input comes back unchanged, without the added plus.
            phone
        }

    }

    /**
     * This is true only when birthdate splits into exactly three dash-separated parts, which the
     * index 0 to 2 reordering relies on.
     */
    private fun Array<UserInputItem>?.hasBirthday(): Boolean =
        getValue("birthdate").split("-").size == 3

    /**
     * Null passes through as null; otherwise HTML special characters are escaped, so profile
     * values stay inside their value attribute.
     */
    private fun String?.htmlAttr(): String? = this?.let { TextUtils.htmlEncode(it) }
}
