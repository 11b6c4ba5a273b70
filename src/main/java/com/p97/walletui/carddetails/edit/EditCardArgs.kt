/*
 * Rebuilds the screen's arguments from saved state.
 */
package com.p97.walletui.carddetails.edit

import androidx.lifecycle.SavedStateHandle

class EditCardArgs(val paymentSourceId: Int, val lastFour: String) {
    /**
     * Missing keys fall back to 0 and an empty string instead of failing.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>("userPaymentSourceId") ?: 0,
        savedStateHandle.get<String>("lastFour") ?: ""
    )
}
