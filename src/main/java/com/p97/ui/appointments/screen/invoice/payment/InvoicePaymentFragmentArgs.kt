/*
 * Holds the payment screen's two required arguments, an invoice id and a wallet, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "invoiceId" and "wallet". Writers
 * choose Parcelable or Serializable storage for the wallet by testing Wallet's class at runtime.
 * Readers throw when a key is missing, a value is null, or Wallet is neither Parcelable nor
 * Serializable.
 */
package com.p97.ui.appointments.screen.invoice.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class InvoicePaymentFragmentArgs(
  val invoiceId: Long,
  val wallet: Wallet
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("invoiceId", this.invoiceId)
    // The test is made on Wallet's class rather than on the instance, so every call takes the same
    // branch, and Parcelable wins if Wallet is both.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putParcelable("wallet", this.wallet as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("wallet", this.wallet as Serializable)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("invoiceId", this.invoiceId)
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("wallet", this.wallet as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("wallet", this.wallet as Serializable)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoicePaymentFragmentArgs {
      // Sets the loader so a Parcelable wallet can be unmarshalled with classes visible to this
      // module.
      bundle.classLoader = InvoicePaymentFragmentArgs::class.java.classLoader
      val __invoiceId : Long
      // The key check matters because getLong returns 0 for an absent key, which would be
      // indistinguishable from a real invoice id of 0.
      if (bundle.containsKey("invoiceId")) {
        __invoiceId = bundle.getLong("invoiceId")
      } else {
        throw IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (bundle.containsKey("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // Bundle.get returns Any?, so a value of another type stored under "wallet" fails here
          // with a ClassCastException.
          __wallet = bundle.get("wallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected separately from a missing key, because the
        // wallet property is non-null.
        if (__wallet == null) {
          throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
      }
      return InvoicePaymentFragmentArgs(__invoiceId, __wallet)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicePaymentFragmentArgs {
      val __invoiceId : Long?
      if (savedStateHandle.contains("invoiceId")) {
        // Read as Long? because a SavedStateHandle can hold null under a present key, which a
        // primitive long argument cannot accept.
        __invoiceId = savedStateHandle["invoiceId"]
        if (__invoiceId == null) {
          throw IllegalArgumentException("Argument \"invoiceId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (savedStateHandle.contains("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          __wallet = savedStateHandle["wallet"]
        } else {
          throw UnsupportedOperationException(Wallet::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wallet == null) {
          throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
      }
      return InvoicePaymentFragmentArgs(__invoiceId, __wallet)
    }
  }
}
