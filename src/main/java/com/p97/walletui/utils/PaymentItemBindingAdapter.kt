/*
 * Data-binding adapters that turn a Wallet or SupportedFunding into card titles, subtitles,
 * toolbar titles, input errors, icons and card images. Every adapter except setInputError branches
 * on fundingProviderName. A few checks ignore case, while the when blocks and image checks match
 * exact strings. Labels come from localized string resources, and remote card art loads through
 * Picasso with a white placeholder, falling back to bundled drawables when no URL is present.
 * @JvmStatic lets generated binding code call each method as a static.
 */
package com.p97.walletui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.squareup.picasso.Picasso

object PaymentItemBindingAdapter {
    /**
     * Picks the nickname unless it is null or blank, otherwise the brand name; e.g. nickName "  "
     * with brandName "Visa" gives "Visa". Visa Checkout, matched ignoring case, uses a localized
     * display name in place of the brand name. A null wallet never matches, because the nullable
     * equals returns false for a null receiver against a non-null string.
     */
    @JvmStatic
    @BindingAdapter("cardNameTitle")
    fun cardNameTitle(
            view: TextView,
            wallet: Wallet?,
    ) {
        val title = if (wallet?.nickName.isNullOrBlank()) {
            wallet?.brandName
        } else {
            wallet?.nickName
        }

        if (wallet?.fundingProviderName.equals("visa_checkout", true)) {
            view.text = if (wallet?.nickName.isNullOrBlank()) {
                localized(R.string.pzv5_visa_checkout_wallet_display_name)
            } else {
                wallet?.nickName
            }
        } else {
            // Only emptiness is checked here; when title is empty and the provider is not
            // sva_account, the view's text is left as it was.
            if (!title.isNullOrEmpty()) {
                view.text = title
            } else if(wallet?.fundingProviderName.equals("sva_account", true)){
                view.text = localized(R.string.pzv5_brand_card_title)
            }
        }
    }

    /**
     * A null wallet leaves the view untouched. Otherwise visibility is reset to VISIBLE first, so
     * a view hidden for an earlier wallet reappears, then set to GONE if the subtitle is null or
     * empty.
     */
    @JvmStatic
    @BindingAdapter("cardNameSubtitle")
    fun cardNameSubtitle(view: TextView, wallet: Wallet?) {
        wallet?.let { chargeWallet ->
            view.visibility = View.VISIBLE
            val subtitle = chargeWallet.walletSubtitle
            if (!subtitle.isNullOrEmpty()) {
                view.text = subtitle
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Visa Checkout uses the nickname or a localized display name, bim always uses a fixed
     * localized title whatever the nickname, and others use nickname or brand name; both checks
     * ignore case. A null wallet reaches the last branch and sets a null title.
     */
    @JvmStatic
    @BindingAdapter("cardDetailsTitle")
    fun cardDetailsTitle(
            view: Toolbar,
            wallet: Wallet?,
    ) {
        view.title = if (wallet?.fundingProviderName.equals("visa_checkout", true)) {
            if (wallet?.nickName.isNullOrBlank()) {
                localized(R.string.pzv5_visa_checkout_wallet_display_name)
            } else {
                wallet?.nickName
            }
        } else {
            if (wallet?.fundingProviderName.equals("bim", true)) {
                localized(R.string.pzv5_payment_card_details_bim_title)
            }else{
                if (wallet?.nickName.isNullOrBlank()) {
                    wallet?.brandName
                } else {
                    wallet?.nickName
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match to a localized add-payment label; tns_cof and p97token share one
     * label. Unknown names show a raw fallback, e.g. "xyz" becomes "N/A xyz".
     */
    @JvmStatic
    @BindingAdapter("fundingProviderTitle")
    fun fundingProviderTitle(
            view: TextView,
            funding: SupportedFunding,
    ) {
        view.text = when (funding.fundingProviderName) {
            "bim" -> localized(R.string.pzv5_add_payment_bim)
            "tns_cof" -> localized(R.string.pzv5_add_payment_cof)
            "p97token" -> localized(R.string.pzv5_add_payment_cof)
            "paypal" -> localized(R.string.pzv5_add_payment_paypal)
            "valero_prop_card" -> localized(R.string.v4_add_payment_valero_prop_card)
            "visa_checkout" -> localized(R.string.pzv5_add_payment_visa_checkout)
            "zip_line" -> localized(R.string.pzv5_better_debit)
            "p97Fleet" -> localized(R.string.pzv5_add_payment_p97fleet)
            "prepaid_closed_loop" -> localized(R.string.pzv5_add_prepaid_gift_card)
            "sva_account" -> localized(R.string.pzv5_brand_card_title)
            "synchrony" -> localized(R.string.pzv5_add_payment_synchrony)
            "mastercard_gateway" -> localized(R.string.pzv5_add_payment_mastercard_gateway)
            "samsung_pay" -> localized(R.string.pzv5_add_payment_add_samsung_pay)
            "venmo" -> localized(R.string.pzv5_add_payment_venmo)
            "system_pay" -> localized(R.string.pzv5_add_payment_system_pay)
            "adyen_checkout" -> localized(R.string.pzv5_add_payment_adyen_checkout)
            // fake ones
            "fake_visa" -> localized(R.string.pzv5_add_payment_add_visa)
            "fake_mastercard" -> localized(R.string.pzv5_add_payment_add_mc)
            "fake_americanExpress" -> localized(R.string.pzv5_add_payment_add_amex)
            "fake_discover" -> localized(R.string.pzv5_add_payment_add_discover)
            "fake_tcheck" -> localized(R.string.pzv5_fleet_check_tchek)
            "fake_comdata" -> localized(R.string.pzv5_fleet_check_comdata)
            "fake_tch" -> localized(R.string.pzv5_fleet_check_tch)
            "fake_efs" -> localized(R.string.pzv5_fleet_check_efs)
            "mock" -> localized(R.string.pzv5_add_payment_mock)
            else -> "N/A " + funding.fundingProviderName
        }
    }

    /**
     * Exact-name match; system_pay, mastercard_gateway and adyen_checkout share one drawable, and
     * any unlisted name gets the default card art.
     */
    @JvmStatic
    @BindingAdapter("fundingProviderIcon")
    fun fundingProviderIcon(
            view: ImageView,
            funding: SupportedFunding,
    ) {
        when (funding.fundingProviderName) {
            "p97Fleet" -> view.setImageResource(R.drawable.ic_funding_p97_fleet_card)
            "tns_cof" -> view.setImageResource(R.drawable.ic_credit_debit_card)
            "p97token" -> view.setImageResource(R.drawable.ic_credit_debit_card)
            "paypal" -> view.setImageResource(R.drawable.ic_funding_paypal)
            "valero_prop_card" -> view.setImageResource(R.drawable.ic_funding_valero_prop_card)
            "visa_checkout" -> view.setImageResource(R.drawable.ic_funding_click_to_pay)
            "prepaid_closed_loop" -> view.setImageResource(R.drawable.ic_funding_gift_card)
            "sva_account" -> view.setImageResource(R.drawable.ic_funding_kaleido)
            "synchrony" -> view.setImageResource(R.drawable.ic_funding_synchrony_card)
            "system_pay" -> view.setImageResource(R.drawable.ic_funding_system_pay_card)
            "mastercard_gateway" -> view.setImageResource(R.drawable.ic_funding_system_pay_card)
            "samsung_pay" -> view.setImageResource(R.drawable.ic_funding_samsung_pay)
            "google_pay" -> view.setImageResource(R.drawable.ic_funding_google_pay)
            "venmo" -> view.setImageResource(R.drawable.ic_funding_venmo)
            // fake ones
            "fake_visa" -> view.setImageResource(R.drawable.ic_funding_visa)
            "fake_mastercard" -> view.setImageResource(R.drawable.ic_funding_mastercard)
            "fake_americanExpress" -> view.setImageResource(R.drawable.ic_funding_amex)
            "fake_discover" -> view.setImageResource(R.drawable.ic_funding_discover)
            "mock" -> view.setImageResource(R.drawable.ic_rectangle_funding_mock)
            "bim" -> view.setImageResource(R.drawable.ic_funding_bim)
            "zip_line" -> {
                // Uses the first wallet with a non-null, non-empty background image URL; only when
                // none exists does the elvis branch set the bundled Zipline drawable from the base
                // UI module's resources.
                funding.wallets.firstOrNull { it.backgroundCardImageUrl.isNotNullOrEmpty() }?.backgroundCardImageUrl?.let {
                    Picasso.get().load(it).placeholder(android.R.color.white).into(view)
                } ?: view.setImageResource(com.p97.ui.base.R.drawable.ic_funding_zipline_card)
            }
            "adyen_checkout" -> view.setImageResource(R.drawable.ic_funding_system_pay_card)
            else -> view.setImageResource(R.drawable.ic_funding_credit_card_art_default)
        }
    }

    /**
     * An Int is read as a string resource id and a String is used as is; null or any other type
     * matches no branch, so an error already shown stays.
     */
    @JvmStatic
    @BindingAdapter("inputError")
    fun setInputError(inputLayout: TextInputLayout, strOrResId: Any?) {
        when (strOrResId) {
            is Int -> inputLayout.error = getLocalizedString(strOrResId)
            is String -> inputLayout.error = strOrResId
        }
    }

    /**
     * Zipline loads imageUrl rather than backgroundCardImageUrl, falling back to its bundled card;
     * PayPal and Venmo always use bundled large art. Others load the background URL, and without
     * one only sva_account gets a drawable, so any other wallet keeps the view's previous image.
     */
    @JvmStatic
    @BindingAdapter("imageFullUrl")
    fun loadImageByFullUrl(view: ImageView, wallet: Wallet?) {
        when {
            // A match implies wallet is non-null, which lets the next line read wallet.imageUrl
            // without a safe call.
            wallet?.fundingProviderName == "zip_line" -> {
                wallet.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                    Picasso.get().load(it).placeholder(android.R.color.white).into(view)
                } ?: view.setImageResource(R.drawable.ic_funding_zipline_card)
            }
            wallet?.fundingProviderName == "paypal" -> {
                view.setImageResource(R.drawable.ic_paypal_card_large)
            }
            wallet?.fundingProviderName == "venmo" -> {
                view.setImageResource(R.drawable.ic_venmo_card_large)
            }
            else -> wallet?.backgroundCardImageUrl?.takeIf { it.isNotEmpty() }?.let {
                Picasso.get().load(it)
                        .placeholder(android.R.color.white)
                        .into(view)
            } ?: run {
                if (wallet?.fundingProviderName == "sva_account") {
                    view.setImageResource(R.drawable.ic_funding_kaleido)
                }
            }
        }
    }
}
