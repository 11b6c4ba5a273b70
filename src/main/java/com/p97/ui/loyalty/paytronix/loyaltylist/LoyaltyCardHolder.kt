/*
 * Holds the three child views of one loyalty list row, looked up once when the holder is created
 * so each bind can fill them directly.
 */
package com.p97.ui.loyalty.paytronix.loyaltylist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.p97.ui.loyalty.R

internal class LoyaltyCardHolder(var container: View) : RecyclerView.ViewHolder(container) {
    var textviewMainDisplayText: TextView
    var textviewSecondaryDisplayText: TextView
    var imageviewDelete: ImageView

    /**
     * Each of these IDs must exist in the row layout that the adapter inflates.
     */
    init {
        textviewMainDisplayText =
            container.findViewById(R.id.textview_maindisplaytext)
        textviewSecondaryDisplayText = container.findViewById(R.id.textview_secondarydisplaytext)
        imageviewDelete = container.findViewById(R.id.imageview_delete)
    }
}
