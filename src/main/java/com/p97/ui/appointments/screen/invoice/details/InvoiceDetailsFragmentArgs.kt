/*
 * Carries the invoice id and display mode for the invoice details screen, converting them to and
 * from a Bundle or a SavedStateHandle. The writers store invoiceId as a long and store mode under
 * "mode" as either a Parcelable or a Serializable, depending on which one InvoiceDetailsMode
 * implements. The readers require invoiceId and throw IllegalArgumentException when it is missing
 * or null. When "mode" is absent they fall back to InvoiceDetailsMode.INVOICE, so the key strings
 * must match between the writers and the readers.
 */
package com.p97.ui.appointments.screen.invoice.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode
import java.io.Serializable

data class InvoiceDetailsFragmentArgs(
    val invoiceId: Long,
    val mode: InvoiceDetailsMode = InvoiceDetailsMode.INVOICE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("invoiceId", this.invoiceId)
    // The check runs at run time. If InvoiceDetailsMode is neither Parcelable nor Serializable, no
    // "mode" entry is written and fromBundle later yields INVOICE. For example,
    // InvoiceDetailsFragmentArgs(42) gives a Bundle with invoiceId 42 and mode INVOICE.
    if (Parcelable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("invoiceId", this.invoiceId)
    if (Parcelable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
      result.set("mode", this.mode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoiceDetailsFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable mode value
      // can be unmarshalled with this app's classes.
      bundle.classLoader = InvoiceDetailsFragmentArgs::class.java.classLoader
      val invoiceId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, which would hide
      // a missing id.
      if (bundle.containsKey("invoiceId")) {
        invoiceId = bundle.getLong("invoiceId")
      } else {
        throw IllegalArgumentException(
            "Required argument \"invoiceId\" is missing and does not have an android:defaultValue")
      }

      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
          // A present key that holds null reaches the else branch and throws instead of taking the
          // default.
          val mode = bundle.get("mode") as InvoiceDetailsMode?
          return if (mode != null) {
            InvoiceDetailsFragmentArgs(invoiceId, mode)
          } else {
            throw IllegalArgumentException(
                "Argument \"mode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(InvoiceDetailsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")

        }
      } else {
        return InvoiceDetailsFragmentArgs(invoiceId)
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceDetailsFragmentArgs {
      val invoiceId : Long?
      if (savedStateHandle.contains("invoiceId")) {
        // The handle holds a boxed Long, so a key that is present with a null value is rejected
        // here rather than becoming 0.
        invoiceId = savedStateHandle["invoiceId"]
        if (invoiceId == null) {
          throw IllegalArgumentException(
              "Argument \"invoiceId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"invoiceId\" is missing and does not have an android:defaultValue")
      }

      return if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
          val mode = savedStateHandle.get<InvoiceDetailsMode>("mode")
          if (mode != null) {
            InvoiceDetailsFragmentArgs(invoiceId, mode)
          } else {
            throw IllegalArgumentException(
                "Argument \"mode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(InvoiceDetailsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")

        }
      } else {
        InvoiceDetailsFragmentArgs(invoiceId)
      }
    }
  }
}
