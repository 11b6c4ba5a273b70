/*
 * Carries the single intoBottomNav navigation argument for the transaction history screen,
 * converting it to and from a Bundle or a SavedStateHandle under the key intoBottomNav.
 */
package com.p97.uitransactions.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransactionsHistoryFragmentArgs(
    val intoBottomNav: Boolean = false,
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the value round-trips.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("intoBottomNav", this.intoBottomNav)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("intoBottomNav", this.intoBottomNav)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsHistoryFragmentArgs {
            bundle.setClassLoader(TransactionsHistoryFragmentArgs::class.java.classLoader)
            val __intoBottomNav : Boolean
            // A missing key falls back to false, the same default as the constructor.
            if (bundle.containsKey("intoBottomNav")) {
                __intoBottomNav = bundle.getBoolean("intoBottomNav")
            } else {
                __intoBottomNav = false
            }
            return TransactionsHistoryFragmentArgs(__intoBottomNav)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionsHistoryFragmentArgs {
            val __intoBottomNav : Boolean?
            if (savedStateHandle.contains("intoBottomNav")) {
                __intoBottomNav = savedStateHandle["intoBottomNav"]
                if (__intoBottomNav == null) {
                    throw IllegalArgumentException("Argument \"intoBottomNav\" of type boolean does not support null values")
                }
            } else {
                __intoBottomNav = false
            }
            return TransactionsHistoryFragmentArgs(__intoBottomNav)
        }
    }
}
