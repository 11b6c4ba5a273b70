/*
 * Carries the single required cardType argument into the add-card screen, writing it to a Bundle
 * or a SavedStateHandle and reading it back from either. Each method chooses Parcelable or
 * Serializable by checking the LoyaltyCardType class rather than the value, so every instance
 * takes the same branch. A class implementing neither interface makes every method throw
 * UnsupportedOperationException. The readers reject both a missing key and a null value with
 * IllegalArgumentException, so a constructed instance always holds a non-null cardType.
 */
package com.p97.ui.fis.card.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.response.LoyaltyCardType
import java.io.Serializable
import kotlin.jvm.JvmStatic

internal data class AddExistingFisCardFragmentArgs(
    val cardType: LoyaltyCardType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.putSerializable("cardType", this.cardType as Serializable)
        } else {
            throw UnsupportedOperationException(
                LoyaltyCardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.set("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)) {
            result.set("cardType", this.cardType as Serializable)
        } else {
            throw UnsupportedOperationException(
                LoyaltyCardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExistingFisCardFragmentArgs {
            // Sets the bundle's loader to this class's own so that the stored LoyaltyCardType
            // object can be rebuilt when the bundle is unmarshalled.
            bundle.classLoader = AddExistingFisCardFragmentArgs::class.java.classLoader
            // A missing key and a key that is present with a null value are separate failures, and
            // each is reported with its own IllegalArgumentException message.
            return if (bundle.containsKey("cardType")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)
                ) {
                    // The cast accepts null, so a stored null reaches the explicit check below
                    // instead of failing as a cast error.
                    val cardType = bundle.get("cardType") as LoyaltyCardType?
                    if (cardType != null) {
                        AddExistingFisCardFragmentArgs(cardType)
                    } else {
                        throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        LoyaltyCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddExistingFisCardFragmentArgs {
            // Applies the same checks and failures as fromBundle, without setting a class loader.
            return if (savedStateHandle.contains("cardType")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyCardType::class.java)
                ) {
                    val cardType = savedStateHandle.get<LoyaltyCardType?>("cardType")
                    if (cardType != null) {
                        AddExistingFisCardFragmentArgs(cardType)
                    } else {
                        throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        LoyaltyCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
