package com.p97.uitransactiondetails.di

import com.p97.uitransactiondetails.details.TransactionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ppeLoyaltyProgramId picks the receipt's PPE rewards entry; showTokenizationSection turns on the
 * savings dialog after a payment.
 */
fun transactionDetailsUIModule(ppeLoyaltyProgramId: String, showTokenizationSection: Boolean) = module {
    viewModel {
        TransactionDetailsViewModel(get(), get(), get(), ppeLoyaltyProgramId, showTokenizationSection)
    }
}
