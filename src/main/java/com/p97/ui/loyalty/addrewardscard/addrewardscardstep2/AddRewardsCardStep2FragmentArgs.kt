/*
 * Holds the single required navigation argument cardInfo and converts it to and from a Bundle or
 * SavedStateHandle under the key "cardInfo". The writers check at runtime which interface
 * RewardCardInfo implements and store it as Parcelable if it can, otherwise as Serializable. If it
 * implements neither, they throw UnsupportedOperationException. The readers apply the same check,
 * then throw IllegalArgumentException when the key is absent or holds null. A value survives a
 * round trip only because writers and readers use the same key.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.p97.loyalty.businessobjects.RewardCardInfo

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class AddRewardsCardStep2FragmentArgs(
  public val cardInfo: RewardCardInfo,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a RewardCardInfo implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
      result.putParcelable("cardInfo", this.cardInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
      result.putSerializable("cardInfo", this.cardInfo as Serializable)
    } else {
      throw UnsupportedOperationException(RewardCardInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
      result.set("cardInfo", this.cardInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
      result.set("cardInfo", this.cardInfo as Serializable)
    } else {
      throw UnsupportedOperationException(RewardCardInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddRewardsCardStep2FragmentArgs {
      // The bundle needs this class's loader to unparcel a custom RewardCardInfo type; without it,
      // reading the value can fail with a class-not-found error.
      bundle.setClassLoader(AddRewardsCardStep2FragmentArgs::class.java.classLoader)
      val __cardInfo : RewardCardInfo?
      if (bundle.containsKey("cardInfo")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          // The cast is to a nullable type, so a stored null passes the cast and is reported by
          // the explicit check below instead.
          __cardInfo = bundle.get("cardInfo") as RewardCardInfo?
        } else {
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch covers a key that is present but mapped to null, which the non-null cardInfo
        // property cannot accept.
        if (__cardInfo == null) {
          throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is always an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
      }
      return AddRewardsCardStep2FragmentArgs(__cardInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddRewardsCardStep2FragmentArgs {
      // Follows the same rules and errors as fromBundle, but with no class-loader step because it
      // reads from a SavedStateHandle.
      val __cardInfo : RewardCardInfo?
      if (savedStateHandle.contains("cardInfo")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          __cardInfo = savedStateHandle.get<RewardCardInfo?>("cardInfo")
        } else {
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardInfo == null) {
          throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
      }
      return AddRewardsCardStep2FragmentArgs(__cardInfo)
    }
  }
}
