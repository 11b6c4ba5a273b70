/*
 * Carries the two navigation arguments for the card nickname screen, userPaymentSourceId and
 * wallet, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "userPaymentSourceId" and "wallet". The writers, toBundle and toSavedStateHandle, and the
 * readers, fromBundle and fromSavedStateHandle, must share these key strings, or a value written
 * by one side is not found by the other. Wallet is stored as a Parcelable if its class implements
 * Parcelable, and otherwise as a Serializable. If its class implements neither, every method
 * throws UnsupportedOperationException. Both keys are required when reading, although the wallet
 * value itself may be null.
 */
package com.p97.walletui.nickname

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class CardNicknameFragmentArgs(
    val userPaymentSourceId: Int,
    val wallet: Wallet?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The test is on the Wallet class, not on the instance, so every call takes the same
        // branch, even when wallet is null. If Wallet implements both interfaces, the Parcelable
        // branch wins.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userPaymentSourceId", this.userPaymentSourceId)
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Serializable?)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardNicknameFragmentArgs {
            // Setting the class loader before any read lets the bundle turn the stored wallet back
            // into a Wallet using this module's classes.
            bundle.classLoader = CardNicknameFragmentArgs::class.java.classLoader
            val userPaymentSourceId: Int
            // Keys are checked in a fixed order, so a missing userPaymentSourceId is reported
            // before a missing wallet. A wallet key that is present but holds null still passes.
            if (bundle.containsKey("userPaymentSourceId")) {
                userPaymentSourceId = bundle.getInt("userPaymentSourceId")
                if (bundle.containsKey("wallet")) {
                    val wallet: Wallet?
                    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) || Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                        // The plain indexed get returns the stored value whichever way toBundle
                        // wrote it, so one cast covers both the Parcelable and Serializable cases.
                        wallet = bundle["wallet"] as Wallet?
                        return CardNicknameFragmentArgs(userPaymentSourceId, wallet)
                    } else {
                        throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardNicknameFragmentArgs {
            val userPaymentSourceId: Int
            if (savedStateHandle.contains("userPaymentSourceId")) {
                // A key that is present but holds null is rejected here, because the Int field
                // cannot be null. The wallet read below accepts null.
                userPaymentSourceId = savedStateHandle.get<Int?>("userPaymentSourceId")
                    ?: throw IllegalArgumentException("Argument \"userPaymentSourceId\" of type integer does not support null values")
                if (savedStateHandle.contains("wallet")) {
                    val wallet: Wallet?
                    if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) || Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                        // A stored null is accepted and yields arguments whose wallet is null.
                        wallet = savedStateHandle.get<Wallet?>("wallet")
                        return CardNicknameFragmentArgs(userPaymentSourceId, wallet)
                    } else {
                        throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
