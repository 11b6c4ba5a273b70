/*
 * Data binding adapters that fill the main and secondary pay-at-pump labels. A bound Wallet wins
 * and is shown directly. Otherwise the text follows the Resource status: a loading or error
 * message, or, on success, the first funding that has wallets. Each adapter fires only when both
 * of its attributes are set on the view.
 */
package com.p97.ui.base.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

/**
 * A [Resource] of fundings or a [Wallet] should be passed to be displayed.
 * If passed both, [Wallet] takes precedence.
 */
@BindingAdapter(
    requireAll = true,
    value = ["payAtPumpWalletResource", "payAtPumpWalletMainDisplayText"]
)
/**
 * The second attribute binds the wallet; a null wallet together with a null resource leaves the
 * text unchanged.
 */
fun payAtPumpWalletMainDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        if (!wallet.nickName.isNullOrEmpty()) {
            textView.text = wallet.nickName
        } else {
            // Without a nickname, visa_checkout (matched ignoring case) shows a localized name;
            // other wallets show their brand name.
            if (wallet.fundingProviderName.equals("visa_checkout", true)) {
                textView.text = getLocalizedString(R.string.pzv5_visa_checkout_wallet_display_name)
            } else {
                textView.text = wallet.brandName
            }
        }

        return
    }

    if (resource == null) return

    val status = resource.status
    val fundingsList = resource.data

    when (status) {
        Status.ERROR -> {
            textView.text = localized(R.string.retry)
        }

        Status.LOADING -> {
            textView.text = localized(R.string.pay_at_pump_loading_title)
        }

        Status.SUCCESS -> {
            if (fundingsList.hasAnyWallet()) {
                val wallets = fundingsList?.wallets
                // A null or empty funding list returns here with the text unchanged.
                if (wallets.isNullOrEmpty()) return
                // The first funding with wallets decides; Google Pay shows nothing here
                for (fundsEntity in wallets) {
                    // Example: [google_pay with 1 wallet, card with 2] returns here and leaves the
                    // text untouched; [card with 0, visa with 1] skips card and shows the brand of
                    // visa's first wallet. If no funding has wallets, the text is left unchanged.
                    if ("google_pay" == fundsEntity.fundingProviderName && fundsEntity.wallets.size > 0) {
                        return
                    }
                    if (fundsEntity.wallets.size > 0) {
                        textView.text = fundsEntity.wallets[0].brandName
                        return
                    }
                }
            } else {
                textView.text = localized(R.string.pay_at_pump_no_wallets_title)
            }
        }
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["payAtPumpWalletResource", "payAtPumpWalletSecondaryDisplayText"]
)
fun payAtPumpWalletSecondaryDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        if (!wallet.walletSubtitle.isNullOrEmpty()) {
            textView.text = wallet.walletSubtitle
            textView.visibility = View.VISIBLE
        } else {
            // Only visibility changes here; the previous text stays.
            textView.visibility = View.GONE
        }

        return
    }

    if (resource == null) return

    // Made visible before any status branch, so a view hidden by an earlier wallet binding
    // reappears for resource updates.
    textView.visibility = View.VISIBLE

    val status = resource.status
    val fundingsList = resource.data
    val message = resource.message

    when (status) {
        Status.ERROR -> {
            // Shows the resource's own error message here, while the main label shows a retry
            // prompt.
            textView.text = message
        }

        Status.LOADING -> {
            textView.text = localized(R.string.pay_at_pump_please_wait)
        }

        Status.SUCCESS -> if (fundingsList.hasAnyWallet()) {
            val wallets = fundingsList?.wallets
            if (wallets.isNullOrEmpty()) return
            // The first funding with wallets decides; Google Pay shows nothing here
            for (fundsEntity in wallets) {
                if ("google_pay" == fundsEntity.fundingProviderName && fundsEntity.wallets.size > 0) {
                    return
                }
                if (fundsEntity.wallets.size > 0) {
                    // Same selection as the main label, but shows the subtitle of the chosen
                    // funding's first wallet.
                    textView.text = fundsEntity.wallets[0].walletSubtitle
                    return
                }
            }
        } else {
            textView.text = localized(R.string.pay_at_pump_no_wallets_subtitle)
        }
    }
}
