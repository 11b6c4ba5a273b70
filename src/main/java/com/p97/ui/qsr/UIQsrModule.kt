/*
 * Registers the QSR screens' view models with Koin, so each fragment requesting one gets an
 * instance built from dependencies bound elsewhere.
 */
package com.p97.ui.qsr

import com.p97.ui.qsr.menu.QSRMenusViewModel
import com.p97.ui.qsr.menu.QSRProductsViewModel
import com.p97.ui.qsr.order.QSROrderViewModel
import com.p97.ui.qsr.placeorder.PlaceOrderViewModel
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel
import com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun uiQsrModule() = module {
    viewModel { QSRMenusViewModel(get(), get(), get(), get()) }
    viewModel { QSRProductsViewModel(get(), get()) }
    viewModel { QSROrderViewModel(get(), get()) }
    // Each get() resolves one constructor argument by type, so a new parameter needs a matching
    // binding.
    viewModel { PlaceOrderViewModel(get(), get(), get(), get(), get()) }
    viewModel { OrderItemViewModel(get(), get()) }
    viewModel { AuthorizeOrderViewModel(get(), get()) }
}
