/*
 * Holds the optional wallet passed to the wallet selection screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "selectedWallet". The storage form is chosen at
 * runtime: Parcelable if Wallet implements it, otherwise Serializable, and otherwise an
 * UnsupportedOperationException. Reading repeats that check, then casts, and needs the key to
 * exist even when its value is null. Each read method accepts what its matching write method
 * produced.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class WalletSelectionFragmentArgs(
  val selectedWallet: Wallet?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because this test comes first, a Wallet that is both Parcelable and Serializable is always
    // written as Parcelable. A null wallet is written as a key with a null value.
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
    public fun fromBundle(bundle: Bundle): WalletSelectionFragmentArgs {
      // The loader must be set before get so the Bundle can rebuild Wallet instances.
      bundle.setClassLoader(WalletSelectionFragmentArgs::class.java.classLoader)
      val __selectedWallet : Wallet?
      if (bundle.containsKey("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The nullable cast accepts a stored null. A stored value that is not a Wallet throws
          // ClassCastException.
          __selectedWallet = bundle.get("selectedWallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reached only when the key is absent. A key that holds null still produces args with a
        // null wallet.
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return WalletSelectionFragmentArgs(__selectedWallet)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WalletSelectionFragmentArgs {
      val __selectedWallet : Wallet?
      if (savedStateHandle.contains("selectedWallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // The typed get cannot tell an absent key from a stored null, so the contains check
          // above decides which case applies.
          __selectedWallet = savedStateHandle.get<Wallet?>("selectedWallet")
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
      }
      return WalletSelectionFragmentArgs(__selectedWallet)
    }
  }
}
