/*
 * Builds the navigation requests that leave the profile screen, each pairing a destination action
 * id with a Bundle of UserInputItem arguments. Callers use only the companion factories, which
 * return a NavDirections backed by a private data class. A navigation controller then reads
 * actionId and arguments from that object. Each arguments getter decides at read time whether
 * UserInputItem is stored as Parcelable or Serializable. The Bundle keys match the constructor
 * property names, so the receiving screens must read those exact keys.
 */
package com.p97.uiuserprofile.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for the companion factories.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * phoneNumber is nullable, so the Bundle may map "phoneNumber" to null instead of leaving the
   * key out.
   */
  private data class ActionProfileFragmentToEditPhoneFragment(
    val phoneNumber: UserInputItem?,
  ) : NavDirections {
    /**
     * The action id is fixed per class, while arguments vary with the constructor values; as a
     * data class, two instances with equal values compare equal.
     */
    override val actionId: Int = R.id.action_profileFragment_to_editPhoneFragment

    override val arguments: Bundle
      /**
       * Each cast below runs only on the branch whose isAssignableFrom check has confirmed that
       * UserInputItem has that type, so the warning is suppressed rather than acted on.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on each read of arguments, so a caller changing a returned Bundle
        // does not alter later reads.
        val result = Bundle()
        // Parcelable is tested first, so a UserInputItem that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("phoneNumber", this.phoneNumber as Serializable?)
        } else {
          // Reached only if UserInputItem implements neither interface; the exception surfaces
          // when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the phone action, zipCode is non-null, so both the cast and the stored value are never
   * null.
   */
  private data class ActionProfileFragmentToEditZipCodeFragment(
    val zipCode: UserInputItem,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editZipCodeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // The cast is to non-null Parcelable because zipCode cannot be null.
          result.putParcelable("zipCode", this.zipCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("zipCode", this.zipCode as Serializable)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Stores its single, possibly null value under the key "userInput".
   */
  private data class ActionProfileFragmentToGdprFragment(
    val userInput: UserInputItem?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_gdprFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All five address parts are nullable and each becomes its own key, so a call with addressLine2
   * = null still yields five keys, with "addressLine2" holding null.
   */
  private data class ActionProfileFragmentToHomeAddressFragment(
    val addressLine1: UserInputItem?,
    val addressLine2: UserInputItem?,
    val city: UserInputItem?,
    val state: UserInputItem?,
    val postalCode: UserInputItem?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_homeAddressFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same type check repeats for every key; since it always tests UserInputItem, every
        // key takes the same branch, and a failure throws at the first key.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("addressLine1", this.addressLine1 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("addressLine1", this.addressLine1 as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("addressLine2", this.addressLine2 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("addressLine2", this.addressLine2 as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("city", this.city as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("city", this.city as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("state", this.state as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("state", this.state as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("postalCode", this.postalCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("postalCode", this.postalCode as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When the getter does not throw, the Bundle holds exactly the five address keys.
        return result
      }
  }

  /**
   * Both names are non-null, so this action cannot be built with a missing first or last name.
   */
  private data class ActionProfileFragmentToPersonalInfoFragment(
    val firstName: UserInputItem,
    val lastName: UserInputItem,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_personalInfoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("firstName", this.firstName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("firstName", this.firstName as Serializable)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("lastName", this.lastName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("lastName", this.lastName as Serializable)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory only wraps its parameters in the matching data class and does no validation.
     */
    fun actionProfileFragmentToEditPhoneFragment(phoneNumber: UserInputItem?): NavDirections =
        ActionProfileFragmentToEditPhoneFragment(phoneNumber)

    fun actionProfileFragmentToPersonalInfoFragment(firstName: UserInputItem, lastName: UserInputItem):
        NavDirections = ActionProfileFragmentToPersonalInfoFragment(firstName, lastName)

    fun actionProfileFragmentToEditZipCodeFragment(zipCode: UserInputItem): NavDirections =
        ActionProfileFragmentToEditZipCodeFragment(zipCode)

    /**
     * This is the only action with no arguments, so a plain ActionOnlyNavDirections carries its id
     * with an empty Bundle.
     */
    fun actionProfileFragmentToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changeEmailFragment)

    fun actionProfileFragmentToGdprFragment(userInput: UserInputItem?): NavDirections =
        ActionProfileFragmentToGdprFragment(userInput)

    /**
     * Values are stored by key, not by position. Passing city and state in swapped order therefore
     * puts each under the other's key without any error.
     */
    fun actionProfileFragmentToHomeAddressFragment(
      addressLine1: UserInputItem?,
      addressLine2: UserInputItem?,
      city: UserInputItem?,
      state: UserInputItem?,
      postalCode: UserInputItem?,
    ): NavDirections = ActionProfileFragmentToHomeAddressFragment(addressLine1, addressLine2, city,
        state, postalCode)
  }
}
