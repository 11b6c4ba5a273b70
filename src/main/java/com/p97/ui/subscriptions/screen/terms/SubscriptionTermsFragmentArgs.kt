/*
 * Carries the two navigation arguments of the terms screen, a Subscription and a Tier, and moves
 * them into and out of a Bundle or a SavedStateHandle under the keys "subscription" and "tier".
 * The write methods choose a storage form for each type when they run: Parcelable is checked
 * first, then Serializable, and any other type throws. The companion's read methods require both
 * keys, reject stored nulls and cast each value back to its declared type. Writing with toBundle
 * and reading with fromBundle, or using the SavedStateHandle pair, works only while both sides use
 * the same key strings.
 */
package com.p97.ui.subscriptions.screen.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import java.io.Serializable

/**
 * Data class, so equals, hashCode and copy are based on these two fields; both fields are non-null
 * and required.
 */
data class SubscriptionTermsFragmentArgs(
    val subscription: Subscription,
    val tier: Tier
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; the key strings must match the ones fromBundle reads, or
     * reading fails with the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so it has the same outcome on
        // every call; a type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            // Reached only when Subscription is neither Parcelable nor Serializable, and then no
            // Bundle is returned.
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same choice is made again for tier on its own, so the two values can end up stored
        // in different forms.
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
            result.putParcelable("tier", this.tier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
            result.putSerializable("tier", this.tier as Serializable)
        } else {
            throw UnsupportedOperationException(Tier::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but stores into a new SavedStateHandle through set, with the same keys
     * and the same Parcelable-then-Serializable order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.set("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.set("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
            result.set("tier", this.tier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
            result.set("tier", this.tier as Serializable)
        } else {
            throw UnsupportedOperationException(Tier::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionTermsFragmentArgs {
            // The class loader is set before any get so that the Bundle can unparcel this app's
            // classes when it reads them.
            bundle.classLoader = SubscriptionTermsFragmentArgs::class.java.classLoader
            val __subscription : Subscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    // Bundle.get returns Any?, so this cast fails with ClassCastException if a
                    // value of another type was stored under the key.
                    __subscription = bundle.get("subscription") as Subscription?
                } else {
                    throw UnsupportedOperationException(Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error, reported apart from the
                // missing-key case below.
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            // Tier is read only after subscription has passed its checks, so a bundle missing both
            // keys reports subscription.
            val __tier : Tier?
            if (bundle.containsKey("tier")) {
                if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tier::class.java)) {
                    __tier = bundle.get("tier") as Tier?
                } else {
                    throw UnsupportedOperationException(Tier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tier == null) {
                    throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionTermsFragmentArgs(__subscription, __tier)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionTermsFragmentArgs {
            val __subscription : Subscription?
            if (savedStateHandle.contains("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    __subscription = savedStateHandle.get<Subscription?>("subscription")
                } else {
                    throw UnsupportedOperationException(Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            val __tier : Tier?
            if (savedStateHandle.contains("tier")) {
                if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tier::class.java)) {
                    __tier = savedStateHandle.get<Tier?>("tier")
                } else {
                    throw UnsupportedOperationException(Tier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tier == null) {
                    throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionTermsFragmentArgs(__subscription, __tier)
        }
    }
}
