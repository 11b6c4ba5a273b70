@file:JvmName("InvoiceDetailsViewModelKt")

package com.p97.ui.appointments.screen.invoice.details

/**
 * Key names for the screen arguments; values stored under other names are not found.
 */
private const val invoiceIdArg = "invoiceId"

private const val modeArg = "mode"
