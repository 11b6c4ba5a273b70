/*
 * Picks the image for a payment wallet from its fundingProviderName. Some providers always use a
 * bundled drawable. Others load the wallet's remote image with Picasso when a URL is present and
 * fall back to a drawable when it is not. The card-on-file and fleet providers choose further by
 * brandName, ignoring case. A null wallet fails every provider check; since it has no imageUrl, it
 * ends on the generic credit-card drawable.
 */
package com.p97.ui.base.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.ui.base.R
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

@BindingAdapter("walletImageUrlOrStatic")
fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {
    // For this provider, the remote image is used when present, with a white placeholder while it
    // loads.
    if (wallet?.fundingProviderName == "zip_line") {
        if (!wallet.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(wallet.imageUrl).placeholder(android.R.color.white).into(view)
        } else {
            view.setImageResource(R.drawable.ic_funding_zipline_card)
        }
    } else if (wallet?.fundingProviderName == "google_pay"){
        // The bundled drawable is loaded through Picasso, with the same drawable as its
        // placeholder.
        Picasso.get().load(R.drawable.ic_funding_google_pay)
            .placeholder(R.drawable.ic_funding_google_pay)
            .into(view)
    } else if (wallet?.fundingProviderName == "visa_checkout"){
        view.setImageResource(R.drawable.ic_funding_click_to_pay)
    } else if (wallet?.fundingProviderName == "mock"){
        view.setImageResource(R.drawable.ic_funding_mock)
    } else if (wallet?.fundingProviderName == "bim"){
        view.setImageResource(R.drawable.ic_funding_bim)
    } else if (wallet?.fundingProviderName == "samsung_pay"){
        view.setImageResource(R.drawable.ic_funding_samsung_pay)
    } else if (wallet?.fundingProviderName == "paypal"){
        view.setImageResource(R.drawable.ic_funding_paypal)
    } else if (wallet?.fundingProviderName == "prepaid_closed_loop") {
        // The remote image is used only when a URL exists and brandName contains "bucks", ignoring
        // case; every other prepaid wallet gets the gift-card drawable.
        if (!wallet.imageUrl.isNullOrEmpty() && wallet.brandName?.contains("bucks", true) == true) {
            Picasso.get().load(wallet.imageUrl).placeholder(R.drawable.ic_funding_gift_card).into(view)
        } else {
            view.setImageResource(R.drawable.ic_funding_gift_card)
        }
    } else if (wallet?.fundingProviderName == "tns_cof") {
        // The card network is matched by brandName, ignoring case. An unknown or null brand gets
        // the generic credit-card drawable.
        when {
            wallet.brandName.equals("Visa", ignoreCase = true) -> {
                view.setImageResource(R.drawable.ic_funding_visa)
            }
            wallet.brandName.equals("MasterCard", ignoreCase = true) -> {
                view.setImageResource(R.drawable.ic_funding_mastercard)
            }
            wallet.brandName.equals("Discover", ignoreCase = true) -> {
                view.setImageResource(R.drawable.ic_funding_discover)
            }
            wallet.brandName.equals("American Express", ignoreCase = true) -> {
                view.setImageResource(R.drawable.ic_funding_amex)
            }
            else -> {
                view.setImageResource(R.drawable.ic_credit_card)
            }
        }
    } else if (wallet?.fundingProviderName == "p97Fleet"){
        // The "Energies Express" brand prefers backgroundCardImageUrl. Failing that, it uses
        // imageUrl, with an empty URL passed as null. Other fleet brands, apart from CFN, get the
        // pacpride card drawable.
        when {
            wallet.brandName.equals("CFN", ignoreCase = true) -> {
                view.setImageResource(R.drawable.ic_funding_fleet_card_cfn)
            }
            wallet.brandName.equals("Energies Express", ignoreCase = true) -> {
                if (!wallet.backgroundCardImageUrl.isNullOrEmpty()) {
                    Picasso.get().load(wallet.backgroundCardImageUrl).placeholder(android.R.color.white).into(view)
                } else {
                    Picasso.get().load(wallet.imageUrl?.takeUnless { it.isEmpty() }).placeholder(android.R.color.white).into(view)
                }
            }
            else -> {
                view.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
            }
        }
    } else {
        // For any provider not listed, a remote imageUrl wins. Without one, "sva_account" gets its
        // own drawable and everything else gets the generic card.
        if (!wallet?.imageUrl.isNullOrEmpty()) {
            Picasso.get().load(wallet?.imageUrl).placeholder(android.R.color.white).into(view)
        } else {
            if (wallet?.fundingProviderName == "sva_account") {
                view.setImageResource(R.drawable.ic_funding_kaleido)
            } else {
                view.setImageResource(R.drawable.ic_credit_card)
            }
        }
    }
}
