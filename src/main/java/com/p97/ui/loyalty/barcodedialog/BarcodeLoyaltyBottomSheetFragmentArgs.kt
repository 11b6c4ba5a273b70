/*
 * Carries the points, dollar and barcode reward strings for the barcode loyalty bottom sheet, and
 * converts them to and from a Bundle or a SavedStateHandle. The writers and readers use the same
 * three keys, so a round trip gives back equal arguments. pointsRewards and dollarRewards must be
 * present and non-null. barcodeRewards must be present but may hold null.
 */
package com.p97.ui.loyalty.barcodedialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BarcodeLoyaltyBottomSheetFragmentArgs(
  val pointsRewards: String,
  val dollarRewards: String,
  val barcodeRewards: String?
) : NavArgs {
  /**
   * A null barcodeRewards is still written under its key, so fromBundle finds the key and accepts
   * the null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pointsRewards", this.pointsRewards)
    result.putString("dollarRewards", this.dollarRewards)
    result.putString("barcodeRewards", this.barcodeRewards)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pointsRewards", this.pointsRewards)
    result.set("dollarRewards", this.dollarRewards)
    result.set("barcodeRewards", this.barcodeRewards)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BarcodeLoyaltyBottomSheetFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = BarcodeLoyaltyBottomSheetFragmentArgs::class.java.classLoader
      val __pointsRewards : String?
      if (bundle.containsKey("pointsRewards")) {
        __pointsRewards = bundle.getString("pointsRewards")
        // The key can exist with a null value, so non-null arguments are checked a second time
        // after the presence check.
        if (__pointsRewards == null) {
          throw IllegalArgumentException("Argument \"pointsRewards\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointsRewards\" is missing and does not have an android:defaultValue")
      }
      val __dollarRewards : String?
      if (bundle.containsKey("dollarRewards")) {
        __dollarRewards = bundle.getString("dollarRewards")
        if (__dollarRewards == null) {
          throw IllegalArgumentException("Argument \"dollarRewards\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dollarRewards\" is missing and does not have an android:defaultValue")
      }
      // This argument is nullable but still required. For example, a bundle holding
      // barcodeRewards=null passes, while a bundle without that key throws.
      val __barcodeRewards : String?
      if (bundle.containsKey("barcodeRewards")) {
        __barcodeRewards = bundle.getString("barcodeRewards")
      } else {
        throw IllegalArgumentException("Required argument \"barcodeRewards\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in constructor order: points, dollars, then barcode.
      return BarcodeLoyaltyBottomSheetFragmentArgs(__pointsRewards, __dollarRewards, __barcodeRewards)
    }

    /**
     * Applies the same presence and null rules as fromBundle, but reads from a SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BarcodeLoyaltyBottomSheetFragmentArgs {
      val __pointsRewards : String?
      if (savedStateHandle.contains("pointsRewards")) {
        __pointsRewards = savedStateHandle["pointsRewards"]
        if (__pointsRewards == null) {
          throw IllegalArgumentException("Argument \"pointsRewards\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointsRewards\" is missing and does not have an android:defaultValue")
      }
      val __dollarRewards : String?
      if (savedStateHandle.contains("dollarRewards")) {
        __dollarRewards = savedStateHandle["dollarRewards"]
        if (__dollarRewards == null) {
          throw IllegalArgumentException("Argument \"dollarRewards\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dollarRewards\" is missing and does not have an android:defaultValue")
      }
      val __barcodeRewards : String?
      if (savedStateHandle.contains("barcodeRewards")) {
        // No null check here, because null is a valid barcodeRewards value.
        __barcodeRewards = savedStateHandle["barcodeRewards"]
      } else {
        throw IllegalArgumentException("Required argument \"barcodeRewards\" is missing and does not have an android:defaultValue")
      }
      return BarcodeLoyaltyBottomSheetFragmentArgs(__pointsRewards, __dollarRewards, __barcodeRewards)
    }
  }
}
