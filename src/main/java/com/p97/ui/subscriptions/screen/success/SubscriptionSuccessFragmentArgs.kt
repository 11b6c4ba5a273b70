/*
 * Holds the two required arguments of the subscription success screen, a Subscription and a Tier,
 * and moves them in and out of a Bundle or a SavedStateHandle under the keys "subscription" and
 * "tier". The writers pick Parcelable or Serializable storage from the declared class of each
 * value. The readers look up the same two keys and turn a missing or null value into an exception.
 * Writer and reader must use the same key strings for a round trip to work. Each call builds a
 * fresh container or instance, and no state is shared between calls.
 */
package com.p97.ui.subscriptions.screen.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import java.io.Serializable

data class SubscriptionSuccessFragmentArgs(
  val subscription: Subscription,
  val tier: Tier,
) : NavArgs {
  /**
   * Builds a new Bundle from both fields. The storage form is chosen from the declared class, not
   * from the runtime object. Parcelable is tested first, so a class implementing both interfaces
   * is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.putParcelable("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.putSerializable("subscription", this.subscription as Serializable)
    } else {
      // Reached only when Subscription implements neither interface, so no Bundle is returned with
      // the subscription missing.
      throw UnsupportedOperationException(Subscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Tier goes through the same checks as Subscription, applied separately after it, so a failure
    // here happens after subscription has already been put into the unreturned Bundle.
    if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
      result.putParcelable("tier", this.tier as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
      result.putSerializable("tier", this.tier as Serializable)
    } else {
      throw UnsupportedOperationException(Tier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Applies the same checks and keys as toBundle, but writes into a new SavedStateHandle so that
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.set("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.set("subscription", this.subscription as Serializable)
    } else {
      throw UnsupportedOperationException(Subscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
      result.set("tier", this.tier as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
      result.set("tier", this.tier as Serializable)
    } else {
      throw UnsupportedOperationException(Tier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionSuccessFragmentArgs {
      // The bundle's class loader is set to this class's loader before any get, so that stored
      // Parcelable values can be rebuilt with the app's classes.
      bundle.classLoader = SubscriptionSuccessFragmentArgs::class.java.classLoader
      val __subscription : Subscription?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          // The value is cast to the nullable Subscription?, so a stored null passes the cast and
          // is rejected by the null check below.
          __subscription = bundle.get("subscription") as Subscription?
        } else {
          throw UnsupportedOperationException(Subscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is an error distinct from a missing key. Each case has its
        // own message.
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      // Tier is read only after subscription has been read successfully. A bundle missing both
      // keys therefore reports only "subscription".
      val __tier : Tier?
      if (bundle.containsKey("tier")) {
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
            Serializable::class.java.isAssignableFrom(Tier::class.java)) {
          __tier = bundle.get("tier") as Tier?
        } else {
          throw UnsupportedOperationException(Tier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, because every other path above has thrown.
      return SubscriptionSuccessFragmentArgs(__subscription, __tier)
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle. contains separates a missing key from a stored
     * null, so the two failures throw different messages.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionSuccessFragmentArgs {
      val __subscription : Subscription?
      if (savedStateHandle.contains("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          // The typed get returns the stored value cast to Subscription?. A null result then fails
          // the null check.
          __subscription = savedStateHandle.get<Subscription?>("subscription")
        } else {
          throw UnsupportedOperationException(Subscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(Tier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys exist and hold non-null values.
      return SubscriptionSuccessFragmentArgs(__subscription, __tier)
    }
  }
}
