/*
 * Builds the navigation action from the first card-registration step to the second, carrying a
 * RegisterPaytronixCardRequest under the "request" argument key. The companion factory is the only
 * way to create the action, since both constructors are private.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.loyalty.R
import java.io.Serializable

class PaytronixRegisterCardStep1FragmentDirections private constructor() {
  private data class ActionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(
    val request: RegisterPaytronixCardRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paytronixRegisterCardStep1_to_paytronixRegisterCardStep2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The request type is checked at runtime, and Parcelable is tested first, so a type
        // implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable)
        } else {
          // A type implementing neither interface fails only when arguments is read, not when the
          // action is created.
          throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(request:
        RegisterPaytronixCardRequest): NavDirections =
        ActionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(request)
  }
}
