/*
 * Carries the card id that the card-details screen needs, to and from a Bundle; fromBundle throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.p97.ui.fis.card.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class FisCardDetailsFragmentArgs(
  val cardId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisCardDetailsFragmentArgs {
      bundle.setClassLoader(FisCardDetailsFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // A key present with a null value is rejected too, so every constructed args object holds
        // a non-null cardId.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return FisCardDetailsFragmentArgs(__cardId)
    }
  }
}
