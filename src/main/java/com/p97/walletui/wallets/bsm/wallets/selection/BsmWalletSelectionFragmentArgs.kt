/*
 * Carries one nullable Wallet under the key "selectedWallet" between the navigation graph and its
 * fragment, and converts it to and from a Bundle or a SavedStateHandle. The write methods choose
 * how to store the value by testing at runtime whether Wallet implements Parcelable, then
 * Serializable, and throw UnsupportedOperationException if it implements neither. The read methods
 * make the same test and cast the stored value back. Reading needs the key to be present even when
 * its value is null, so args written by toBundle can be read back by fromBundle, and the same
 * holds for the SavedStateHandle pair.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class BsmWalletSelectionFragmentArgs(
  val selectedWallet: Wallet?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Wallet that implements both interfaces is stored as
    // Parcelable. A null selectedWallet still writes the key with a null value.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putParcelable("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // The SavedStateHandle stores the same key and value as the Bundle path, so either form can
      // rebuild the same args.
      result.set("selectedWallet", this.selectedWallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("selectedWallet", this.selectedWallet as Serializable?)
    } else {
      throw UnsupportedOperationException(Wallet::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BsmWalletSelectionFragmentArgs {
      // Unparceling a Wallet needs a class loader that can see it, and the loader must be set
      // before get is called.
      bundle.setClassLoader(BsmWalletSelectionFragmentArgs::class.java.classLoader)
      val __selectedWallet : Wallet?
      if (bundle.containsKey("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The nullable cast lets a stored null through. A value of any other type fails here
          // with ClassCastException.
          __selectedWallet = bundle.get("selectedWallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only an absent key reaches this branch. A key that maps to null yields args whose
        // selectedWallet is null.
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return BsmWalletSelectionFragmentArgs(__selectedWallet)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BsmWalletSelectionFragmentArgs {
      val __selectedWallet : Wallet?
      if (savedStateHandle.contains("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The typed get returns null both for a stored null and for an absent key, which is why
          // contains is checked first.
          __selectedWallet = savedStateHandle.get<Wallet?>("selectedWallet")
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return BsmWalletSelectionFragmentArgs(__selectedWallet)
    }
  }
}
