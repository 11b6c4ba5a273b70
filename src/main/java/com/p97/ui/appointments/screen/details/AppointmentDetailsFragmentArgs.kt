/*
 * Navigation arguments for the details fragment, holding one required appointment id. They convert
 * to and from a Bundle or a SavedStateHandle under the same "appointmentId" key. Both from-methods
 * throw IllegalArgumentException when the key is missing, so the navigating side must always set
 * it.
 */
package com.p97.ui.appointments.screen.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An immutable class that holds arguments for [AppointmentDetailsFragment].
 */
public data class AppointmentDetailsFragmentArgs(
    public val appointmentId: Long
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("appointmentId", this.appointmentId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("appointmentId", this.appointmentId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppointmentDetailsFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(AppointmentDetailsFragmentArgs::class.java.classLoader)
            val __appointmentId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look the same as a real id of 0.
            if (bundle.containsKey("appointmentId")) {
                __appointmentId = bundle.getLong("appointmentId")
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
            return AppointmentDetailsFragmentArgs(__appointmentId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AppointmentDetailsFragmentArgs {
            val __appointmentId : Long?
            if (savedStateHandle.contains("appointmentId")) {
                __appointmentId = savedStateHandle["appointmentId"]
                // The key can be present with a null value, and a non-null Long id cannot hold it.
                if (__appointmentId == null) {
                    throw IllegalArgumentException("Argument \"appointmentId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
            return AppointmentDetailsFragmentArgs(__appointmentId)
        }
    }
}
