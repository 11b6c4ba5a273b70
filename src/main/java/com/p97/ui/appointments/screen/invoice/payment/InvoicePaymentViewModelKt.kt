package com.p97.ui.appointments.screen.invoice.payment

/**
 * Saved-state keys for the invoice id and wallet arguments.
 */
private const val invoiceIdArg = "invoiceId"
private const val walletArg = "wallet"
