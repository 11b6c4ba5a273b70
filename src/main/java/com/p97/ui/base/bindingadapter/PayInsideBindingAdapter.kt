/*
 * Data binding adapters for the pay-inside main and secondary labels, following the pay-at-pump
 * ones but with pay-inside strings. A bound Wallet takes precedence over the Resource, whose
 * status picks loading, error or success text. Unlike pay-at-pump, the secondary label never
 * changes visibility.
 */
package com.p97.ui.base.bindingadapter

import android.text.TextUtils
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

@BindingAdapter(
    requireAll = true,
    value = ["payInsideWalletResource", "payInsideWalletMainDisplayText"]
)
/**
 * Both attributes must be set; the resource binds to the first parameter and the wallet to the
 * second.
 */
fun payInsideWalletMainDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        // TextUtils.isEmpty treats null and empty the same, so either one falls back to the
        // visa_checkout or brand name.
        if (!TextUtils.isEmpty(wallet.nickName)) {
            textView.text = wallet.nickName
        } else {
            if (wallet.fundingProviderName.equals("visa_checkout", true)) {
                textView.text = getLocalizedString(R.string.pzv5_visa_checkout_wallet_display_name)
            } else {
                textView.text = wallet.brandName
            }
        }

        return
    }

    // With neither a wallet nor a resource there is nothing to show, so the text is left as is.
    if (resource == null) return

    val status = resource.status
    val fundingsList = resource.data

    when (status) {
        Status.ERROR -> {
            textView.text = localized(R.string.retry)
        }

        Status.LOADING -> {
            textView.text = localized(R.string.pay_inside_loading_title)
        }

        Status.SUCCESS -> {
            if (fundingsList.hasAnyWallet()) {
                val wallets = fundingsList?.wallets
                // A null or empty funding list ends here with the text unchanged.
                if (wallets.isNullOrEmpty()) return
                // The first funding with wallets decides; Google Pay shows nothing here
                for (fundsEntity in wallets) {
                    // If a google_pay funding with wallets comes first, the search stops here, so
                    // a later card funding is never shown.
                    if ("google_pay" == fundsEntity.fundingProviderName && fundsEntity.wallets.size > 0) {
                        return
                    }
                    if (fundsEntity.wallets.size > 0) {
                        textView.text = fundsEntity.wallets[0].brandName
                        return
                    }
                }
            } else {
                textView.text = localized(R.string.pay_inside_no_wallets_title)
            }
        }
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["payInsideWalletResource", "payInsideWalletSecondaryDisplayText"]
)
fun payInsideWalletSecondaryDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    if (wallet != null) {
        // "bim" wallets leave the text untouched
        if (wallet.fundingProviderName != "bim") {
            // A null or empty subtitle is written as is, and the visibility does not change.
            textView.text = wallet.walletSubtitle
        }

        return
    }

    if (resource == null) return

    val status = resource.status
    val fundingsList = resource.data
    val message = resource.message

    when (status) {
        Status.ERROR -> {
            // The resource message is shown directly for errors; the main label shows a retry
            // prompt instead.
            textView.text = message
        }

        Status.LOADING -> {
            textView.text = localized(R.string.pay_inside_please_wait)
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
                    // Subtitle of the first wallet of the first funding that has any wallets,
                    // unless that funding is google_pay.
                    textView.text = fundsEntity.wallets[0].walletSubtitle
                    return
                }
            }
        } else {
            textView.text = localized(R.string.pay_inside_no_wallets_subtitle)
        }
    }
}
