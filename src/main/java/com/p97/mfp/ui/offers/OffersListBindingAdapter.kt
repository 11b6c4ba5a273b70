/*
 * Data-binding adapters that decide whether an offer's call-to-action buttons and coupon
 * containers are shown, and what the buttons say. Layouts bind an Offer, one of its two links and
 * the sign-in flag. The adapters read the offer's display type and each link's linkType: "none"
 * means no button and "clip" means a coupon action. Two private helpers report whether either link
 * yields a button, and that choice sets a hidden action button to GONE or INVISIBLE. Each adapter
 * returns without touching the view when the offer is null, so the view keeps its earlier state.
 */
package com.p97.mfp.ui.offers

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import kotlin.jvm.JvmStatic

object OffersListBindingAdapter {

    /**
     * Sets the text and visibility of the button bound to the first link. With requireAll, data
     * binding calls this only when a layout sets all three attributes. Display types other than
     * coupon, deal, promotion and reward throw an Error.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "offerLink1", "offer"],
        requireAll = true
    )
    fun offerActionButton1(
        materialButton: Button,
        isAuthorized: Boolean,
        link: Link?,
        offer: Offer?
    ) {
        if (offer == null) return

        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.coupon -> {
                // A null link or a clip link, matched ignoring case, hides a coupon's button and
                // removes its space.
                if (link == null || "clip".equals(link.linkType, true)) {
                    materialButton.visibility = View.GONE
                    return
                } else  {

                    materialButton.text = link.linkText

                    // Do not show button with empty text
                    materialButton.visibility =
                        if (link.linkText.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
            Offer.OfferDisplayType.deal,
            Offer.OfferDisplayType.promotion,
            Offer.OfferDisplayType.reward -> {
                if (link != null) {
                    // An empty linkText falls back to linkType as the label, e.g. text "" with
                    // type "url" shows "url".
                    materialButton.text = if (TextUtils.isEmpty(link.linkText)) link.linkType else link.linkText
                    // A "none" link, or a clip link while signed out, is not shown.
                    if ("none".equals(link.linkType, true)
                        || ("clip".equals(link.linkType, true) && !isAuthorized)
                    ) {
                        // INVISIBLE keeps the button's space when the offer has no button at all,
                        // and GONE frees it when another link makes one. Example: link1 "none"
                        // with link2 null gives INVISIBLE, while a signed-out clip link counts as
                        // a button through hasButton and gives GONE.
                        if (hasAnyButton(offer))
                            materialButton.visibility = View.GONE
                        else
                            materialButton.visibility = View.INVISIBLE
                    } else {
                        materialButton.visibility = View.VISIBLE
                    }
                } else {
                    if (hasAnyButton(offer))
                        materialButton.visibility = View.GONE
                    else
                        materialButton.visibility = View.INVISIBLE
                }
            }
            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "offerLink2", "offer"],
        requireAll = true
    )
    /**
     * Same rules as offerActionButton1, applied to the button bound to the second link.
     */
    fun offerActionButton2(
        materialButton: Button,
        isAuthorized: Boolean,
        link: Link?,
        offer: Offer?
    ) {
        if (offer == null) return

        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.coupon -> {
                if (link == null || "clip".equals(link.linkType, true)) {
                    materialButton.visibility = View.GONE
                    return
                } else {

                    materialButton.text = link.linkText

                    // Do not show button with empty text
                    materialButton.visibility =
                        if (link.linkText.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }

            Offer.OfferDisplayType.deal,
            Offer.OfferDisplayType.promotion,
            Offer.OfferDisplayType.reward -> {
                if (link != null) {
                    materialButton.text = if (TextUtils.isEmpty(link.linkText)) link.linkType else link.linkText
                    if ("none".equals(link.linkType, true)
                        || ("clip".equals(link.linkType, true) && !isAuthorized)
                    ) {
                        if (hasAnyButton(offer))
                            materialButton.visibility = View.GONE
                        else
                            materialButton.visibility = View.INVISIBLE
                    } else {
                        materialButton.visibility = View.VISIBLE
                    }
                } else {
                    if (hasAnyButton(offer))
                        materialButton.visibility = View.GONE
                    else
                        materialButton.visibility = View.INVISIBLE
                }
            }
            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    /**
     * Show couponActionButton only for coupons with link
     */
    @JvmStatic
    @BindingAdapter(
        value = ["couponOffer"],
        requireAll = true
    )
    fun couponActionButton(
        viewGroup: ViewGroup,
        offer: Offer?
    ) {
        if (offer == null) return

        // This ignores the sign-in state, and a null link1 makes the match false, so the container
        // is GONE.
        viewGroup.visibility =
            if (offer.offerDisplayType == Offer.OfferDisplayType.coupon
                && "clip".equals(offer.link1?.linkType, true)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Show couponActionButton only for coupons with link
     */
    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "authCouponOffer"],
        requireAll = true
    )
    fun authCouponActionButton(
        viewGroup: ViewGroup,
        isAuthorized: Boolean,
        offer: Offer?
    ) {
        if (offer == null) return

        viewGroup.visibility = when {
            // Signed-out users never see this container, whatever the offer.
            !isAuthorized -> View.GONE
            // Coupons marked isExternal show the container even without a "clip" link. This "clip"
            // match ignores case.
            offer.offerDisplayType == Offer.OfferDisplayType.coupon &&
                    ("clip".equals(offer.link1?.linkType, true) || offer.isExternal) -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Show ctaOfferButtons only for offers with button links
     */
    @JvmStatic
    @BindingAdapter(
        value = ["offer"],
        requireAll = true
    )
    fun hasCTAButtons(
        viewGroup: ViewGroup,
        offer: Offer?
    ) {
        if (offer == null) return

        // Visible when either link counts as a button under hasButton. For example, link1 "none"
        // with link2 "clip" shows the row, and both null or both "none" hides it.
        viewGroup.visibility =
                if (hasButton(offer.link1) || hasButton(offer.link2)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
    }

    /**
     * Make view visible if specified text is not empty, otherwise - make view gone
     */
    @JvmStatic
    @BindingAdapter("visibilityBasedOnString")
    fun setVisibilityBasedOnString(view: View, text: String?) {
        // Null and "" hide the view, but whitespace-only text such as " " is not empty and stays
        // visible.
        view.visibility = if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * A null offer counts as having no button.
     */
    private fun hasAnyButton(offer: Offer?): Boolean {
        if (offer == null)
            return false

        return (hasButton(offer.link1) || hasButton(offer.link2))
    }

    private fun hasButton(link: Link?): Boolean {
        // A link is a button unless its linkType equals "none" ignoring case. A null link is not a
        // button, but a link whose linkType is null is one, since comparing "none" with null gives
        // false.
        return link?.let { !"none".equals(it.linkType, true) } ?: false
    }
}
