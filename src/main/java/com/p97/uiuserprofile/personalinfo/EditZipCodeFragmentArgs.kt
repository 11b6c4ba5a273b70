/*
 * Holds the zip code UserInputItem passed to the zip code edit screen and rebuilds it from a
 * navigation Bundle.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem

data class EditZipCodeFragmentArgs(
  val zipCode: UserInputItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditZipCodeFragmentArgs {
      // The Bundle needs this class loader to unparcel the UserInputItem; a missing key or a null
      // value then throws IllegalArgumentException.
      bundle.setClassLoader(EditZipCodeFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("zipCode")) {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      @Suppress("DEPRECATION")
      val __zipCode : UserInputItem = bundle.getParcelable("zipCode")
          ?: throw IllegalArgumentException("Argument \"zipCode\" is marked as non-null but was passed a null value.")
      return EditZipCodeFragmentArgs(__zipCode)
    }
  }
}
