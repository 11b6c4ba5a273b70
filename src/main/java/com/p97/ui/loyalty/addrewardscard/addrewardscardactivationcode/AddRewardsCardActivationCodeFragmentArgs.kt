/*
 * Holds the single required navigation argument cardInfo and converts it to and from a Bundle or a
 * SavedStateHandle under the key "cardInfo". Each conversion checks at runtime whether
 * RewardCardInfo is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither. The readers throw IllegalArgumentException when the key is absent or holds null, so an
 * instance built from either source always has a non-null cardInfo.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.businessobjects.RewardCardInfo
import java.io.Serializable

data class AddRewardsCardActivationCodeFragmentArgs(
  val cardInfo: RewardCardInfo
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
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
    public fun fromBundle(bundle: Bundle): AddRewardsCardActivationCodeFragmentArgs {
      // Setting the class loader lets the Bundle resolve RewardCardInfo's class when it restores
      // the stored value.
      bundle.classLoader = AddRewardsCardActivationCodeFragmentArgs::class.java.classLoader
      val __cardInfo : RewardCardInfo?
      if (bundle.containsKey("cardInfo")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardInfo::class.java)) {
          // The nullable cast lets a stored null pass here so that the null check below can report
          // it with its own message.
          __cardInfo = bundle.get("cardInfo") as RewardCardInfo?
        } else {
          throw UnsupportedOperationException(RewardCardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null fails with a different message from a missing key.
        if (__cardInfo == null) {
          throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
      }
      return AddRewardsCardActivationCodeFragmentArgs(__cardInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddRewardsCardActivationCodeFragmentArgs {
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
      return AddRewardsCardActivationCodeFragmentArgs(__cardInfo)
    }
  }
}
