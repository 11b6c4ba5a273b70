/*
 * Lets data-binding layouts set WalletView's loading state through the showLoadingState attribute.
 */
package com.p97.components

import androidx.databinding.BindingAdapter

@BindingAdapter("showLoadingState")
fun showLoadingState(view: WalletView, showLoadingState: Boolean) {
    view.showLoadingState = showLoadingState
}
