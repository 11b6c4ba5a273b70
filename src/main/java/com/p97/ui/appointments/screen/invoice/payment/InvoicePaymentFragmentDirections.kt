/*
 * Builds the navigation action that leaves the payment screen for invoice details, carrying an
 * invoice id and a display mode that defaults to INVOICE. The private constructor and private
 * action class leave the companion factory as the only way to obtain it, typed as NavDirections.
 */
package com.p97.ui.appointments.screen.invoice.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode
import java.io.Serializable

class InvoicePaymentFragmentDirections private constructor() {
  private data class ActionInvoicePaymentFragmentToInvoiceDetailsFragment(
    val invoiceId: Long,
    val mode: InvoiceDetailsMode = InvoiceDetailsMode.INVOICE
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph, or navigate fails.
     */
    override val actionId: Int = R.id.action_invoicePaymentFragment_to_invoiceDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("invoiceId", this.invoiceId)
        // If the mode type is neither Parcelable nor Serializable, the "mode" key is simply left
        // out instead of throwing as the payment arguments do.
        if (Parcelable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceDetailsMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionInvoicePaymentFragmentToInvoiceDetailsFragment(invoiceId: Long, mode: InvoiceDetailsMode = InvoiceDetailsMode.INVOICE): NavDirections =
        ActionInvoicePaymentFragmentToInvoiceDetailsFragment(invoiceId, mode)
  }
}
