/*
 * Navigation arguments for the add-rewards-card screen: one array of LoyaltyCardType, kept in a
 * Bundle as a Parcelable array under "loyaltyCardTypes".
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCardType

/**
 * Typed arguments for the add-rewards-card screen: the card types that can be added, required.
 */
data class AddRewardsCardFragmentArgs(
    val loyaltyCardTypes: Array<LoyaltyCardType>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRewardsCardFragmentArgs {
            bundle.classLoader = AddRewardsCardFragmentArgs::class.java.classLoader
            // A missing key and a null array fail with separate IllegalArgumentExceptions.
            if (!bundle.containsKey("loyaltyCardTypes")) {
                throw IllegalArgumentException("Required argument \"loyaltyCardTypes\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray gives Parcelable elements, so each one is cast back to
            // LoyaltyCardType and copied into a typed array; an element of any other type throws
            // ClassCastException.
            val __loyaltyCardTypes = bundle.getParcelableArray("loyaltyCardTypes")?.map { it as LoyaltyCardType }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"loyaltyCardTypes\" is marked as non-null but was passed a null value.")
            return AddRewardsCardFragmentArgs(__loyaltyCardTypes)
        }
    }
}
