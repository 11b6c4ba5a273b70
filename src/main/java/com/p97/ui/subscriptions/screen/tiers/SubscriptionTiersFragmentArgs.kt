/*
 * Holds the one required subscription argument of the tiers screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "subscription". Writers choose Parcelable first, then
 * Serializable, by checking the Subscription class, and throw UnsupportedOperationException if it
 * is neither. Readers throw IllegalArgumentException when the key is missing or holds null, so
 * toBundle followed by fromBundle gives back an equal instance.
 */
package com.p97.ui.subscriptions.screen.tiers

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.subscriptions.domain.model.Subscription
import java.io.Serializable

public data class SubscriptionTiersFragmentArgs(
    public val subscription: Subscription,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the branch is the same for
        // every value; a class that is both Parcelable and Serializable is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.set("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.set("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubscriptionTiersFragmentArgs {
            // The class loader has to be set before reading, otherwise a custom Parcelable inside
            // the bundle may not unparcel.
            bundle.setClassLoader(SubscriptionTiersFragmentArgs::class.java.classLoader)
            val __subscription : Subscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    // A plain get returns whatever was stored under either branch; the cast is
                    // nullable so a stored null reaches the clearer error below instead of failing
                    // in the cast.
                    __subscription = bundle.get("subscription") as Subscription?
                } else {
                    throw UnsupportedOperationException(Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Required and non-null: a key that is present but holds null is rejected here,
                // not passed to the constructor.
                if (__subscription == null) {
                    throw IllegalArgumentException(
                        """Argument "subscription" is marked as non-null but was passed a null value."""
                            .trimMargin())
                }
            } else {
                // No default exists, so a missing key is an error and never a fallback value.
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionTiersFragmentArgs(__subscription)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionTiersFragmentArgs {
            // Same checks as fromBundle, except SavedStateHandle needs no class loader setup.
            val __subscription : Subscription?
            if (savedStateHandle.contains("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    // A value of a different type stored under this key would fail at this typed
                    // get.
                    __subscription = savedStateHandle.get<Subscription?>("subscription")
                } else {
                    throw UnsupportedOperationException(Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscription == null) {
                    throw IllegalArgumentException(
                        """Argument "subscription" is marked as non-null but was passed a null value"""
                            .trimMargin())
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionTiersFragmentArgs(__subscription)
        }
    }
}
