/*
 * Binds a fixed list of loyalty cards to rows inflated from listitem_loyalty. Each row shows a
 * localized card name and a masked form of the card's secondary display text. A tap is forwarded
 * to the LoyaltyCardListener only when KickbackUtils matches the program type to the KRS or
 * Paytronix card lists, or accepts the display text through its all-town range check. The adapter
 * only reads the list it is given and never changes it.
 */
package com.p97.ui.loyalty.paytronix.loyaltylist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.utils.KickbackUtils
import com.p97.ui.loyalty.R

internal class LoyaltyCardsAdapter(
    private val activity: Activity,
    private val loyaltyCards: List<LoyaltyCard>,
    private val loyaltyCardListener: LoyaltyCardListener
) : RecyclerView.Adapter<LoyaltyCardHolder>() {

    interface LoyaltyCardListener {
        fun onLoyaltyClick(loyaltyCard: LoyaltyCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyCardHolder {
        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_loyalty, parent, false)
        return LoyaltyCardHolder(itemView)
    }

    override fun onBindViewHolder(holder: LoyaltyCardHolder, position: Int) {
        if (loyaltyCards.isEmpty())
            return
        val loyaltyCard = loyaltyCards[position]
        // A null secondary text becomes empty, so the click check and takeLast below always get a
        // string; takeLast(4) of "12345678" gives "5678", and of "12" gives "12".
        val displayText =
            loyaltyCard.secondaryDisplayText ?: ""

        // Rows are recycled, so visibility, clickability and background are set again on every
        // bind instead of keeping values from a previously shown card.
        holder.textviewMainDisplayText.visibility = View.VISIBLE
        holder.textviewSecondaryDisplayText.visibility = View.VISIBLE
        holder.container.isClickable = true
        // Resource ID 0 removes any background the row had.
        holder.container.setBackgroundResource(0)

        val programType = loyaltyCard.loyaltyProgramType ?: ""

        // The program type and display text are captured for this card, so a recycled row's
        // listener always checks the card it currently shows.
        holder.container.setOnClickListener {
            if (KickbackUtils.isInKRSCardList(programType) || KickbackUtils.isInPaytronixCardList(programType) || KickbackUtils.isAllTownRange(
                    displayText
                )
            ) {
                loyaltyCardListener.onLoyaltyClick(loyaltyCard)
            }
        }

        holder.imageviewDelete.visibility = View.VISIBLE
        // The delete image view is reused here to show a forward arrow.
        holder.imageviewDelete.setImageResource(R.drawable.ic_arrow_right)
        holder.textviewMainDisplayText.text = getLocalizedString(R.string.AT_loyalty_card_name)
        holder.textviewSecondaryDisplayText.text =
            (getLocalizedString(R.string.v4_four_dots_label)
                    + displayText.takeLast(4))
    }

    override fun getItemCount(): Int {
        return loyaltyCards.size
    }
}
