/*
 * Holds the navigation arguments of the offer details screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "offer", "isAuthorized" and "parentScreen". offer
 * and isAuthorized are required. parentScreen falls back to "offers" when its key is absent, but a
 * key that is present with a null value is rejected. offer is stored as Parcelable when the Offer
 * class implements it, otherwise as Serializable, and otherwise an UnsupportedOperationException
 * is thrown. All four methods use the same keys, so a Bundle written by toBundle reads back
 * through fromBundle.
 */
package com.p97.mfp.ui.offers.offerdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.offers.data.response.Offer
import java.io.Serializable

/**
 * The default "offers" matches the value the two readers fall back to when the key is absent.
 */
data class OfferDetailsFragmentArgs(
    val offer: Offer,
    val isAuthorized: Boolean,
    val parentScreen: String = "offers",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Offer class, not on the instance, and Parcelable wins when
        // Offer implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is stored as a primitive, so a reader gets false from this Bundle only when
        // false was written.
        result.putBoolean("isAuthorized", this.isAuthorized)
        result.putString("parentScreen", this.parentScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.set("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.set("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isAuthorized", this.isAuthorized)
        result.set("parentScreen", this.parentScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Setting the class loader lets a Parcelable Offer be unmarshalled with the app's
            // classes instead of the framework loader.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or as
                    // Serializable, so a single cast to Offer? covers both forms.
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null gets its own message, separate from the missing-key
                // error below.
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            val __isAuthorized : Boolean
            if (bundle.containsKey("isAuthorized")) {
                // getBoolean returns false for an absent key, so the containsKey check above is
                // what makes a missing flag an error instead of a silent false.
                __isAuthorized = bundle.getBoolean("isAuthorized")
            } else {
                throw IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue")
            }
            // Absent key gives "offers", a stored string such as "home" is kept, and a key stored
            // with a null value throws.
            val __parentScreen : String?
            if (bundle.containsKey("parentScreen")) {
                __parentScreen = bundle.getString("parentScreen")
                if (__parentScreen == null) {
                    throw IllegalArgumentException("Argument \"parentScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                __parentScreen = "offers"
            }
            return OfferDetailsFragmentArgs(__offer, __isAuthorized, __parentScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OfferDetailsFragmentArgs {
            // Applies the same rules as fromBundle, reading typed values from the handle, with no
            // class loader step.
            val __offer : Offer?
            if (savedStateHandle.contains("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    __offer = savedStateHandle.get<Offer?>("offer")
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__offer == null) {
                    throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold null under a present key, and that
            // case is rejected below, not read as false.
            val __isAuthorized : Boolean?
            if (savedStateHandle.contains("isAuthorized")) {
                __isAuthorized = savedStateHandle.get<Boolean?>("isAuthorized")
                if (__isAuthorized == null) {
                    throw IllegalArgumentException("Argument \"isAuthorized\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue")
            }
            val __parentScreen : String?
            if (savedStateHandle.contains("parentScreen")) {
                __parentScreen = savedStateHandle.get<String?>("parentScreen")
                if (__parentScreen == null) {
                    throw IllegalArgumentException("Argument \"parentScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle, so both readers agree when parentScreen was never
                // set.
                __parentScreen = "offers"
            }
            return OfferDetailsFragmentArgs(__offer, __isAuthorized, __parentScreen)
        }
    }
}
