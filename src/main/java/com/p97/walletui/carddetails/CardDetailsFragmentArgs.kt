/*
 * Holds the three arguments for the card details screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. The readers depend on the writers using the same
 * keys. Only userPaymentSourceId is required. A missing wallet becomes null and a missing
 * isPreferred becomes false, matching the constructor defaults. How the wallet is stored depends
 * on which interface Wallet implements, and that is checked by reflection each time.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

public data class CardDetailsFragmentArgs(
  public val userPaymentSourceId: Int,
  public val wallet: Wallet? = null,
  public val isPreferred: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userPaymentSourceId", this.userPaymentSourceId)
    // Parcelable is checked first, so a Wallet that implements both interfaces is written as
    // Parcelable. If it implements neither, no wallet entry is written at all.
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putParcelable("wallet", this.wallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.putSerializable("wallet", this.wallet as Serializable?)
    }
    result.putBoolean("isPreferred", this.isPreferred)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userPaymentSourceId", this.userPaymentSourceId)
    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
      // The same check as in toBundle decides how the wallet is stored, so the SavedStateHandle
      // form holds the same kind of value as the Bundle form.
      result.set("wallet", this.wallet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
      result.set("wallet", this.wallet as Serializable?)
    }
    result.set("isPreferred", this.isPreferred)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
      // The bundle needs this class loader to rebuild a Parcelable Wallet, because the default
      // loader may not be able to find app classes.
      bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
      val __userPaymentSourceId : Int
      if (bundle.containsKey("userPaymentSourceId")) {
        __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
      } else {
        // The id has no default value, so a bundle without this key cannot be turned into
        // arguments and the call fails instead.
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (bundle.containsKey("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          // A wallet entry that holds an explicit null is read back as null, the same as when the
          // key is missing.
          __wallet = bundle.get("wallet") as Wallet?
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wallet = null
      }
      val __isPreferred : Boolean
      if (bundle.containsKey("isPreferred")) {
        __isPreferred = bundle.getBoolean("isPreferred")
      } else {
        // The fallback is false, the same as the constructor default, so a round trip that drops
        // the key still gives the same value.
        __isPreferred = false
      }
      return CardDetailsFragmentArgs(__userPaymentSourceId, __wallet, __isPreferred)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardDetailsFragmentArgs {
      // The type is nullable because the handle can hold a null under a key that is present. That
      // case is rejected, while a key that is missing entirely gets its own separate error.
      val __userPaymentSourceId : Int?
      if (savedStateHandle.contains("userPaymentSourceId")) {
        __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
        if (__userPaymentSourceId == null) {
          throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
      }
      val __wallet : Wallet?
      if (savedStateHandle.contains("wallet")) {
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          __wallet = savedStateHandle.get<Wallet?>("wallet")
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __wallet = null
      }
      val __isPreferred : Boolean?
      if (savedStateHandle.contains("isPreferred")) {
        // A stored null for isPreferred throws, but a missing key quietly gives false. So only a
        // key that is present but empty counts as an error.
        __isPreferred = savedStateHandle["isPreferred"]
        if (__isPreferred == null) {
          throw IllegalArgumentException("Argument \"isPreferred\" of type boolean does not support null values")
        }
      } else {
        __isPreferred = false
      }
      return CardDetailsFragmentArgs(__userPaymentSourceId, __wallet, __isPreferred)
    }
  }
}
