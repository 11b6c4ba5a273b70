@file:JvmName("InvoiceDetailsFragmentKt")

package com.p97.ui.appointments.screen.invoice.details

/**
 * Shared key string that every writer and reader of this entry must use.
 */
const val selectedWalletKey = "selectedWallet"
