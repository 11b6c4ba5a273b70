package com.p97.ui.qsr.menu

import android.view.View

/** A tap on a menu row: the menu's key and the row. */
interface ItemClickListener {
    fun onItemClick(id: String, view: View)
}
