/*
 * Draws one payment-method icon for a wallet at a given size. The icon is chosen first by
 * fundingProviderName and, for some providers, by brandName, which is compared without regard to
 * case. Known providers and brands use bundled drawables. Remote images load through Coil's async
 * painter when an image URL is present. Unmatched providers fall back to the wallet's imageUrl, or
 * to a generic card icon.
 */
package com.p97.walletui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter

import com.p97.ui.base.compose.theme.viewSize
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

/**
 * size defaults to the theme's icon size. The painter is picked again on each recomposition, and
 * Coil's remembered painter keeps its load state between recompositions.
 */
@Composable
fun WalletImageView(wallet: Wallet, size: Dp = MaterialTheme.viewSize.iconSize) {
    val image =
        when (wallet.fundingProviderName) {
            "mock" -> painterResource(id = R.drawable.ic_funding_mock)

            "tns_cof" ->
                when {
                    // Card-on-file wallets map each brand to its network logo, so "VISA" or "visa"
                    // both give the Visa icon. Any brand not listed here gets the generic card
                    // icon.
                    wallet.brandName.equals("Visa", ignoreCase = true) -> painterResource(R.drawable.ic_funding_visa)
                    wallet.brandName.equals("MasterCard", ignoreCase = true) -> painterResource(R.drawable.ic_funding_mastercard)
                    wallet.brandName.equals("Discover", ignoreCase = true) -> painterResource(R.drawable.ic_funding_discover)
                    wallet.brandName.equals("American Express", ignoreCase = true) -> painterResource(R.drawable.ic_funding_amex)
                    else -> painterResource(R.drawable.ic_credit_card)
                }

            "google_pay" -> painterResource(R.drawable.ic_funding_google_pay)
            "samsung_pay" -> painterResource(R.drawable.ic_funding_samsung_pay)
            "visa_checkout" -> painterResource(R.drawable.ic_funding_click_to_pay)
            "paypal" -> painterResource(R.drawable.ic_funding_paypal)
            "bim" -> painterResource(R.drawable.ic_funding_bim)
            "sva_account" -> painterResource(R.drawable.ic_funding_kaleido_gift_card)
            "zip_line" -> {
                // A non-empty imageUrl takes priority over the bundled zip_line drawable. Null and
                // "" both use the drawable.
                if (!wallet.imageUrl.isNullOrEmpty()) {
                    rememberAsyncImagePainter(model = wallet.imageUrl)
                } else {
                    painterResource(R.drawable.ic_funding_zipline_card)
                }
            }

            "p97Fleet" -> {
                when {
                    // Fleet brands other than CFN and Energies Express all use the pacpride
                    // drawable.
                    wallet.brandName.equals("CFN", ignoreCase = true) -> painterResource(R.drawable.ic_funding_fleet_card_cfn)
                    wallet.brandName.equals("Energies Express", ignoreCase = true) ->
                        if (!wallet.backgroundCardImageUrl.isNullOrEmpty()) {
                            // This brand always loads remotely, preferring backgroundCardImageUrl
                            // and otherwise using imageUrl, with no bundled fallback.
                            rememberAsyncImagePainter(wallet.backgroundCardImageUrl)
                        } else {
                            rememberAsyncImagePainter(wallet.imageUrl)
                        }
                    else -> painterResource(R.drawable.ic_funding_fleet_card_pacpride)
                }
            }

            "prepaid_closed_loop" -> {
                when {
                    // Both checks must hold. For example, a brandName of "Gift Bucks" with a URL
                    // loads the remote image, but the same brand without a URL uses the gift card
                    // drawable. orEmpty stops a null brand from matching.
                    !wallet.imageUrl.isNullOrEmpty() && wallet.brandName.orEmpty().contains("bucks", ignoreCase = true) -> rememberAsyncImagePainter(wallet.imageUrl)
                    else -> painterResource(R.drawable.ic_funding_gift_card)
                }
            }

            else -> {
                // Any provider string not listed above, including a null one, reaches this branch.
                if (!wallet.imageUrl.isNullOrEmpty()) {
                    rememberAsyncImagePainter(model = wallet.imageUrl)
                } else {
                    painterResource(R.drawable.ic_credit_card)
                }
            }
        }

    // The modifier sets the icon's bounds, and every wallet gets the same fixed content
    // description.
    Image(
        modifier = Modifier.size(size),
        painter = image,
        contentDescription = "Payment card image Acme",
    )
}
