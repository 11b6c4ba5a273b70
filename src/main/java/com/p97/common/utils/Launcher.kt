/*
 * Starts other apps and system screens from app code: the dialer with a cleaned phone number, a
 * Custom Tab for a URL, a chooser between two navigation apps for a coordinate, an email composer,
 * and the location or app-details settings pages. Each public method builds one Intent and passes
 * it to the caller's context. Only openUrl and navigateIntent catch launch failures; the other
 * methods let them propagate.
 */
package com.p97.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.gms.maps.model.LatLng
import com.p97.common.R
import java.util.Locale

object Launcher {

    fun makeCall(
        phoneNumber: String,
        context: Activity
    ) {
        // Dashes and parentheses are removed one kind at a time, but spaces stay, so "(555)
        // 123-4567" becomes "555 1234567".
        var number = phoneNumber
        number = removeChars(number, '-')
        number = removeChars(number, '(')
        number = removeChars(number, ')')
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("tel:$number")
        }
        context.startActivity(dialIntent)
    }

    fun openUrl(
        url: String?,
        context: Activity
    ) {
        try {
            val builder = CustomTabsIntent.Builder()
                .setStartAnimations(
                    context,
                    R.anim.splash_default_enter_anim,
                    R.anim.splash_default_exit_anim
                )
                .setExitAnimations(
                    context,
                    R.anim.splash_default_pop_enter_anim,
                    R.anim.splash_default_pop_exit_anim
                )
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .setUrlBarHidingEnabled(true)
                .setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: java.lang.Exception) {
            // Any failure to build or launch the tab ends here and is only logged through Log,
            // which writes nothing while showLog is off.
            Log.d(
                "CTA Link",
                "Link " + (if (TextUtils.isEmpty(url)) "" else url) + " can not be opened."
            )
        }
    }

    fun navigateIntent(endPoint: LatLng, context: Context, chooserText: String) {
        // Both URIs are formatted with Locale.ENGLISH so the decimal separator is a dot in every
        // locale; 40.5, -73.25 gives "google.navigation:q=40.500000,-73.250000" below.
        val wazeUri = "waze://?ll=%f, %f&navigate=yes"
        val intentUri = String.format(
            Locale.ENGLISH,
            wazeUri,
            endPoint.latitude, endPoint.longitude
        )
        val intentWaze = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
        intentWaze.setPackage("com.waze")

        val navigationUri = "google.navigation:q=%f,%f"
        val navigationString = String.format(
            Locale.ENGLISH,
            navigationUri,
            endPoint.latitude, endPoint.longitude
        )
        val intentMaps = Intent(Intent.ACTION_VIEW, Uri.parse(navigationString))
        intentMaps.setPackage("com.google.android.apps.maps")

        // The Waze intent is the chooser's main target and the maps intent is added as an extra
        // initial choice, so the user picks between the two apps.
        val chooser =
            Intent.createChooser(intentWaze, chooserText)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intentMaps))

        // If nothing can handle the chooser, the exception is dropped and nothing is shown.
        try {
            context.startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {
        }
    }

    /**
     * Copies each character that differs from chartoremove forward into a buffer sized to the
     * input, with p counting the characters kept; for "a-b-c" and '-', p ends at 3 and the result
     * is "abc".
     */
    private fun removeChars(fullString: String, chartoremove: Char): String {
        var p = 0 // position in the new string
        val nchars = fullString.length
        val sb = StringBuilder(nchars)
        sb.setLength(nchars)
        for (i in 0 until nchars) if (fullString[i] != chartoremove) {
            sb.setCharAt(p++, fullString[i])
        }
        // drop the unused tail left over from the removed characters
        sb.setLength(p)
        return sb.toString()
    }

    fun sendEmail(
        context: Activity,
        email: String?,
        subject: String?,
        body: String?
    ) {
        // The address becomes the scheme-specific part of a mailto URI, so ACTION_SENDTO reaches
        // only apps that handle mailto.
        val intentEmail = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", email, null)
        )
        intentEmail.putExtra(Intent.EXTRA_SUBJECT, subject)
        intentEmail.putExtra(Intent.EXTRA_TEXT, body)
        intentEmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(
            Intent.createChooser(
                intentEmail,
                "Send email..."
            )
        )
    }


    fun openLocationSettings(context: Context) =
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })

    /**
     * The package URI built from the context's own package name points the details screen at this
     * app.
     */
    fun openPermissionSettings(context: Context) =
        context.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
}
