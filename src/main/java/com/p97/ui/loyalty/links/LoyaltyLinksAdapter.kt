/*
 * Shows a fixed list of loyalty links in a RecyclerView, where tapping a row opens that link's URL
 * in the browser. Rows are inflated into LoyaltyLinksHolder, then bound by position with the link
 * text, separator visibility and a click handler.
 */
package com.p97.ui.loyalty.links

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.openUrlInBrowser
import com.p97.loyalty.data.LoyaltyLinkUI
import com.p97.ui.loyalty.R

class LoyaltyLinksAdapter(
    private var activity: Activity,
    private val loyaltyLinks: List<LoyaltyLinkUI>
) : RecyclerView.Adapter<LoyaltyLinksHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyLinksHolder {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.listitem_loyalty_link, parent, false)
        return LoyaltyLinksHolder(view)
    }


    override fun onBindViewHolder(holder: LoyaltyLinksHolder, position: Int) {

        if (loyaltyLinks.isEmpty()) return

        val item = loyaltyLinks[position]

        holder.textViewLink.visibility = View.VISIBLE
        holder.container.isClickable = true
        holder.textViewLink.text = item.text

        // The last row hides its separator. With three links, only position 2 gets GONE.
        if (position == loyaltyLinks.size - 1) {
            holder.linkSeparator.visibility = View.GONE
        } else {
            holder.linkSeparator.visibility = View.VISIBLE
        }

        // The listener captures this item's URL, and binding the holder again replaces it.
        holder.container.setOnClickListener {
            openUrlInBrowser(item.url, activity)
        }
    }

    override fun getItemCount(): Int = loyaltyLinks.size
}
