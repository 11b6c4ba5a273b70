/*
 * Holds the single required navigation argument, a Wallet, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "wallet". Each conversion checks at run time whether Wallet is
 * Parcelable or Serializable and stores it in the matching form. It throws
 * UnsupportedOperationException when Wallet is neither. The readers throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always carries a non-null wallet.
 */
package com.p97.walletui.sva.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class RedeemSvaGiftCardFragmentArgs(
    val wallet: Wallet
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Wallet that is both Parcelable and Serializable is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("wallet", this.wallet as Serializable)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same Parcelable-first order as toBundle, but writes into a fresh
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Serializable)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemSvaGiftCardFragmentArgs {
            // Setting the class loader lets the bundle resolve the Wallet class when it unparcels
            // the value on the read below.
            bundle.classLoader = RedeemSvaGiftCardFragmentArgs::class.java.classLoader
            val wallet : Wallet?
            if (bundle.containsKey("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // The cast is to a nullable Wallet, so a stored null passes the cast and is
                    // rejected by the check that follows.
                    wallet = bundle.get("wallet") as Wallet?
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            return RedeemSvaGiftCardFragmentArgs(wallet)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RedeemSvaGiftCardFragmentArgs {
            val wallet : Wallet?
            if (savedStateHandle.contains("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // No explicit cast is written here, since the declared Wallet? type drives the
                    // generic get.
                    wallet = savedStateHandle["wallet"]
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            return RedeemSvaGiftCardFragmentArgs(wallet)
        }
    }
}
