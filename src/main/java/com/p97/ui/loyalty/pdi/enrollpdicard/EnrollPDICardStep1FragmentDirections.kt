/*
 * Builds the navigation action from enrollment step one to step two and carries the
 * RegisterLoyaltyRequest as a Bundle argument under the key "request". Callers get the action only
 * from the companion factory, since the constructor and the data class are private.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

public class EnrollPDICardStep1FragmentDirections private constructor() {
  private data class ActionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(
    public val request: RegisterLoyaltyRequest,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enrollPDICardStep1Fragment_to_enrollPDICardStep2Fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterLoyaltyRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable)
        } else {
          // Reached only if the request type implements neither interface; in that case reading
          // the arguments throws instead of producing an empty Bundle.
          throw UnsupportedOperationException(RegisterLoyaltyRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(request: RegisterLoyaltyRequest): NavDirections =
        ActionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(request)
  }
}
