/*
 * Carries the navigation arguments for the gift card details screen: a required integer payment
 * source id and an optional Wallet. fromBundle and fromSavedStateHandle rebuild the arguments from
 * string keys, and toBundle and toSavedStateHandle write them back under the same keys. The key
 * strings must therefore match on both the writing and the reading side. A missing id is rejected
 * on read. The wallet is stored as Parcelable or Serializable, picked by a runtime check of the
 * Wallet class.
 */
package com.p97.walletui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class GiftCardDetailsFragmentArgs(
    val userPaymentSourceId: Int,
    val wallet: Wallet? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardDetailsFragmentArgs {
            // The class loader is set before any read so that a Parcelable Wallet can be
            // unmarshalled with this app's classes rather than the framework's.
            bundle.classLoader = GiftCardDetailsFragmentArgs::class.java.classLoader
            val __userPaymentSourceId : Int
            // The key is checked explicitly because getInt would quietly return 0 for a missing
            // key, which would pass as a real id.
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getInt("userPaymentSourceId")
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            val __wallet : Wallet?
            if (bundle.containsKey("wallet")) {
                // If Wallet implements neither interface, reading throws even though the key is
                // present. An absent key simply yields a null wallet.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // The cast is nullable, so a null stored under the key comes back as a null
                    // wallet instead of failing.
                    __wallet = bundle.get("wallet") as Wallet?
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __wallet  = null
            }
            return GiftCardDetailsFragmentArgs(__userPaymentSourceId, __wallet)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardDetailsFragmentArgs {
            val __userPaymentSourceId : Int?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                // A SavedStateHandle holds boxed values, so a present key can still map to null.
                // The bundle path cannot hit this case because getInt never returns null.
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
                    __wallet = savedStateHandle["wallet"]
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __wallet  = null
            }
            return GiftCardDetailsFragmentArgs(__userPaymentSourceId, __wallet)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // Parcelable is tested first, so a Wallet implementing both interfaces is written as
        // Parcelable. A null wallet is still written as a null entry, and fromBundle then reads it
        // back as null. If neither interface matches, no wallet key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            __result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            __result.putSerializable("wallet", this.wallet as Serializable?)
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // This mirrors toBundle, so a handle produced here can be read back by
        // fromSavedStateHandle under the same keys.
        __result.set("userPaymentSourceId", this.userPaymentSourceId)
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            __result.set("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            __result.set("wallet", this.wallet as Serializable?)
        }
        return __result
    }
}
