/*
 * Holds the one required UserSubscription navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "subscription". Writing chooses the Parcelable or
 * Serializable form by checking at runtime which interface UserSubscription implements, and
 * reading casts the stored value back. Both read paths reject a missing key or a null value with
 * IllegalArgumentException. Every path throws UnsupportedOperationException if UserSubscription is
 * neither Parcelable nor Serializable. SubscriptionDetailsArgs reads the same key, so the key
 * string must stay identical in both.
 */
package com.p97.ui.subscriptions.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.subscriptions.domain.model.UserSubscription
import java.io.Serializable

data class SubscriptionDetailsFragmentArgs(
  val subscription: UserSubscription,
) : NavArgs {
    /**
     * Each cast below runs only after isAssignableFrom has confirmed that UserSubscription
     * implements that interface, so the cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(UserSubscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.set("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.set("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(UserSubscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDetailsFragmentArgs {
            // The class loader must be set before reading so the bundle can rebuild the
            // UserSubscription class from its parcel.
            bundle.setClassLoader(SubscriptionDetailsFragmentArgs::class.java.classLoader)
            val __subscription : UserSubscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
                    // Bundle.get returns the raw stored value; the nullable cast maps a stored
                    // null to null, which is rejected below.
                    __subscription = bundle.get("subscription") as UserSubscription?
                } else {
                    throw UnsupportedOperationException(UserSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null fails here with its own message, separate from
                // the missing-key failure.
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            // The throws above leave __subscription non-null here, so it passes as a
            // UserSubscription.
            return SubscriptionDetailsFragmentArgs(__subscription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionDetailsFragmentArgs {
            // Same steps as fromBundle without the class loader, reading through the handle's
            // typed get.
            val __subscription : UserSubscription?
            if (savedStateHandle.contains("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
                    __subscription = savedStateHandle.get<UserSubscription?>("subscription")
                } else {
                    throw UnsupportedOperationException(UserSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionDetailsFragmentArgs(__subscription)
        }
    }
}
