/*
 * Holds a loyalty link row together with its title text and separator view, which are looked up
 * once when the holder is created.
 */
package com.p97.ui.loyalty.links

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.ui.loyalty.R

class LoyaltyLinksHolder(var container: View) : RecyclerView.ViewHolder(container) {

    var textViewLink: TextView = container.findViewById(R.id.tv_loyalty_link_title)
    var linkSeparator: View = container.findViewById(R.id.view_link_separator)
}
