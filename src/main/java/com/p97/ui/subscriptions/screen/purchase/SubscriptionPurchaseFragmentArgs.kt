/*
 * Holds the purchase screen's two required navigation arguments, a Subscription and a Tier, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "subscription" and
 * "tier". The write paths, toBundle and toSavedStateHandle, store each value as Parcelable if its
 * class allows it and otherwise as Serializable. The read paths, fromBundle and
 * fromSavedStateHandle, require each key to be present and non-null and throw
 * IllegalArgumentException when it is not. The key strings must match on both sides so that values
 * written by one path are found by the other.
 */
package com.p97.ui.subscriptions.screen.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import java.io.Serializable

/**
 * Both properties are non-null, so every instance holds a complete pair, and implementing NavArgs
 * marks it as a fragment's argument holder.
 */
data class SubscriptionPurchaseFragmentArgs(
  val subscription: Subscription,
  val tier: Tier
) : NavArgs {
  /**
   * The suppression silences the compiler warning on casting the model types to Parcelable or
   * Serializable; the runtime isAssignableFrom checks decide which cast is reached.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checks the declared class, not the instance, so the same branch is taken on every call, and
    // Parcelable wins if Subscription also implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.putParcelable("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
      result.putSerializable("subscription", this.subscription as Serializable)
    } else {
      // Reached only when Subscription implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(Subscription::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same selection runs separately for tier, so the two values may be stored in different
    // ways.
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
   * Mirrors toBundle with the same keys and branch order, but writes into a fresh SavedStateHandle
   * through set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): SubscriptionPurchaseFragmentArgs {
      // Setting this class's loader before any read lets the Bundle unmarshal the Subscription and
      // Tier classes.
      bundle.setClassLoader(SubscriptionPurchaseFragmentArgs::class.java.classLoader)
      // Declared nullable because a present key can still map to null; the check below narrows it.
      val subscription : Subscription?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          // The cast does not check the stored value's real type, so a value of another type under
          // this key fails with ClassCastException rather than IllegalArgumentException.
          subscription = bundle.get("subscription") as Subscription?
        } else {
          throw UnsupportedOperationException(Subscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected apart from a missing key, so the two cases give
        // different messages.
        if (subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so absence is fatal; for example, a Bundle holding only "tier"
        // fails here before tier is read.
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      val tier : Tier?
      if (bundle.containsKey("tier")) {
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
            Serializable::class.java.isAssignableFrom(Tier::class.java)) {
          tier = bundle.get("tier") as Tier?
        } else {
          throw UnsupportedOperationException(Tier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      // Smart casts after the null checks let the non-null constructor accept both values.
      return SubscriptionPurchaseFragmentArgs(subscription, tier)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionPurchaseFragmentArgs {
      // Runs the same checks in the same order as fromBundle, reading through contains and get
      // instead, so a missing subscription is reported before tier is looked at.
      val subscription : Subscription?
      if (savedStateHandle.contains("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          subscription = savedStateHandle.get<Subscription?>("subscription")
        } else {
          throw UnsupportedOperationException(Subscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      val tier : Tier?
      if (savedStateHandle.contains("tier")) {
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
            Serializable::class.java.isAssignableFrom(Tier::class.java)) {
          tier = savedStateHandle.get<Tier?>("tier")
        } else {
          throw UnsupportedOperationException(Tier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionPurchaseFragmentArgs(subscription, tier)
    }
  }
}
