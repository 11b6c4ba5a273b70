/*
 * Typed navigation arguments holding one required, non-null appTransactionId, stored under the key
 * "appTransactionId". The instance methods write that value into a new Bundle or SavedStateHandle.
 * The two factories read it back and throw IllegalArgumentException if the key is missing or its
 * value is null.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UploadReceiptFragmentArgs(
  val appTransactionId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("appTransactionId", this.appTransactionId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appTransactionId", this.appTransactionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UploadReceiptFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(UploadReceiptFragmentArgs::class.java.getClassLoader())
      val __appTransactionId : String?
      if (bundle.containsKey("appTransactionId")) {
        __appTransactionId = bundle.getString("appTransactionId")
        if (__appTransactionId == null) {
          throw IllegalArgumentException("Argument \"appTransactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appTransactionId\" is missing and does not have an android:defaultValue")
      }
      return UploadReceiptFragmentArgs(__appTransactionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadReceiptFragmentArgs {
      val __appTransactionId : String?
      if (savedStateHandle.contains("appTransactionId")) {
        __appTransactionId = savedStateHandle["appTransactionId"]
        if (__appTransactionId == null) {
          throw IllegalArgumentException("Argument \"appTransactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appTransactionId\" is missing and does not have an android:defaultValue")
      }
      return UploadReceiptFragmentArgs(__appTransactionId)
    }
  }
}
