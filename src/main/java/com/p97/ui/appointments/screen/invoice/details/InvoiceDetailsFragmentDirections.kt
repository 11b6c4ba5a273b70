/*
 * Builds the navigation action from the invoice details screen to the payment screen, carrying an
 * invoice id and the chosen Wallet. Callers use the companion factory, which hides the private
 * data class behind the NavDirections interface. The navigation component then reads actionId and
 * arguments.
 */
package com.p97.ui.appointments.screen.invoice.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.ui.appointments.R
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

class InvoiceDetailsFragmentDirections private constructor() {
  private data class ActionInvoiceDetailsFragmentToInvoicePaymentFragment(
    val invoiceId: Long,
    val wallet: Wallet
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_invoiceDetailsFragment_to_invoicePaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
          // A new Bundle is built on every read of arguments. A Wallet that is neither Parcelable
          // nor Serializable throws here, when navigation reads the arguments, not when the action
          // is created.
          val result = Bundle()
          result.putLong("invoiceId", this.invoiceId)
          if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("wallet", this.wallet as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("wallet", this.wallet as Serializable)
          } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }

          return result
        }
  }

  companion object {
    fun actionInvoiceDetailsFragmentToInvoicePaymentFragment(invoiceId: Long, wallet: Wallet):
        NavDirections =
        ActionInvoiceDetailsFragmentToInvoicePaymentFragment(invoiceId, wallet)
  }
}
