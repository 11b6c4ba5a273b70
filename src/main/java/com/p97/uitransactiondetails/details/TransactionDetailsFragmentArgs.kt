/*
 * Carries the transaction details screen's four arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. The to-methods write every field. The
 * from-methods read them back: transactionId is required, and an absent optional key falls back to
 * "0", false or "receipt". A key that is present but holds null is rejected with
 * IllegalArgumentException rather than defaulted, so a value written by either to-method reads
 * back as an equal instance.
 */
package com.p97.uitransactiondetails.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both from-methods, so an instance built with defaults
 * equals one read from a container that lacks the optional keys.
 */
public data class TransactionDetailsFragmentArgs(
  public val transactionId: String,
  public val expiryDate: String = "0",
  public val showDiscountDialog: Boolean = false,
  public val flow: String = "receipt"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    result.putString("expiryDate", this.expiryDate)
    result.putBoolean("showDiscountDialog", this.showDiscountDialog)
    result.putString("flow", this.flow)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    result.set("expiryDate", this.expiryDate)
    result.set("showDiscountDialog", this.showDiscountDialog)
    result.set("flow", this.flow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
      // Makes the bundle use this class's loader if it has to unparcel its contents.
      bundle.setClassLoader(TransactionDetailsFragmentArgs::class.java.classLoader)
      // transactionId has no default, so a missing key and a stored null both throw.
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      // An absent key yields "0", but a stored null throws; a bundle holding expiryDate as null
      // fails instead of defaulting.
      val __expiryDate : String?
      if (bundle.containsKey("expiryDate")) {
        __expiryDate = bundle.getString("expiryDate")
        if (__expiryDate == null) {
          throw IllegalArgumentException("Argument \"expiryDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expiryDate = "0"
      }
      // getBoolean cannot return null, so unlike the string arguments this one needs no null
      // check; a stored non-boolean reads as false.
      val __showDiscountDialog : Boolean
      if (bundle.containsKey("showDiscountDialog")) {
        __showDiscountDialog = bundle.getBoolean("showDiscountDialog")
      } else {
        __showDiscountDialog = false
      }
      // Same rule as expiryDate: absent gives "receipt", and a stored null throws.
      val __flow : String?
      if (bundle.containsKey("flow")) {
        __flow = bundle.getString("flow")
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        __flow = "receipt"
      }
      return TransactionDetailsFragmentArgs(__transactionId, __expiryDate, __showDiscountDialog,
          __flow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransactionDetailsFragmentArgs {
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __expiryDate : String?
      if (savedStateHandle.contains("expiryDate")) {
        __expiryDate = savedStateHandle["expiryDate"]
        if (__expiryDate == null) {
          throw IllegalArgumentException("Argument \"expiryDate\" is marked as non-null but was passed a null value")
        }
      } else {
        __expiryDate = "0"
      }
      // This is nullable because the handle returns a boxed value; a stored null throws, while an
      // absent key gives false.
      val __showDiscountDialog : Boolean?
      if (savedStateHandle.contains("showDiscountDialog")) {
        __showDiscountDialog = savedStateHandle["showDiscountDialog"]
        if (__showDiscountDialog == null) {
          throw IllegalArgumentException("Argument \"showDiscountDialog\" of type boolean does not support null values")
        }
      } else {
        __showDiscountDialog = false
      }
      val __flow : String?
      if (savedStateHandle.contains("flow")) {
        __flow = savedStateHandle["flow"]
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
        }
      } else {
        __flow = "receipt"
      }
      return TransactionDetailsFragmentArgs(__transactionId, __expiryDate,
          __showDiscountDialog, __flow)
    }
  }
}
