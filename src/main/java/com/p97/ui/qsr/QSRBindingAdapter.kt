/*
 * Binds QSR order, store, station and wallet data to views as visibility, formatted or localized
 * text, and images. Each top-level adapter runs when the binding layer hands it a new value and
 * writes straight to the view; the only shared state is the short time formatter. Null or
 * not-yet-loaded input falls back to a loading string, a placeholder drawable or GONE. Images come
 * either from local drawables chosen by brand name or wallet type, or from Picasso URL loads with
 * placeholders. The three adapters over a funding resource use a bound Wallet first, then the
 * resource status, and on success the first funding whose wallet list is non-empty.
 */
package com.p97.ui.qsr

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.qsr.network.response.Order
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.network.response.StoreInfo
import com.p97.qsr.network.response.WalletInfo
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.qsr.placeorder.PlaceOrderRequestUtils
import com.p97.uiutils.WindowInsetLiveDataManager
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Both pick-up adapters share this one short time format in the device's default locale, so start
 * and end times render the same way.
 */
private val periodDateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

@BindingAdapter("visibleForActiveOrder")
fun visibleForActiveOrder(view: View, order: Resource<Order>?) {
    // Visible only while the status is submitted or readyForPickUp; a null resource, null data or
    // any other status gives GONE, so the view takes no layout space.
    view.visibility = if (order?.data?.orderStatus == OrderStatus.submitted
            || order?.data?.orderStatus == OrderStatus.readyForPickUp) View.VISIBLE else View.GONE
}

@BindingAdapter("formattedPrice")
fun formattedPrice(view: TextView, price: Double?) {
    // Always formats as USD in the US locale, whatever the device locale; for example 4.5 becomes
    // "$4.50". A null price shows the loading title.
    view.text = price?.let { NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance("USD") }.format(it) }
            ?: localized(R.string.map_loading_title)
}

@BindingAdapter("orderStatus")
fun orderStatus(view: TextView, order: Order?) {
    // A null order or null status falls back to the loading title's resource id.
    view.text = getLocalizedString(order?.orderStatus?.resId ?: R.string.map_loading_title)
}

/**
 * Same attribute as the Order overload; binding picks the overload by the bound value's type. Here
 * missing data shows the widget status string, not the loading title.
 */
@BindingAdapter("orderStatus")
fun orderStatus(view: TextView, order: Resource<Order>?) {
    val orderStatus = order?.data?.orderStatus
    view.text = orderStatus?.let { localized(it.resId) } ?: localized(R.string.map_home_qsr_widget_status)
}

// Shows a 15 minute pick-up window starting at the given epoch seconds
@BindingAdapter("formattedPickUpDate")
fun formattedPrice(view: TextView, date: Long?) {
    // The value is epoch seconds, so it is multiplied by 1000 for Date, and the end adds 15 ×
    // 60000 ms; for 1,700,000,000 the start is 1,700,000,000,000 ms and the end 1,700,000,900,000
    // ms, joined as "start - end".
    view.text = date?.let { String.format("%s - %s", periodDateFormat.format(Date(it * 1000)), periodDateFormat.format(Date(it * 1000 + 15 * 60000))) }
            ?: localized(R.string.map_loading_title)
}

@BindingAdapter("formattedStartPickUpDate")
fun formattedStartPickupDate(view: TextView, date: Long?) {
    // Shows only the window start, using the same seconds-to-milliseconds step.
    view.text = date?.let { periodDateFormat.format(Date(it * 1000)) }
            ?: localized(R.string.map_loading_title)
}

@BindingAdapter("qsrImageUri")
fun qsrImageUri(view: ImageView, qsrImageUri: String?) {
    val request = Picasso.get()
    // A null or empty URL sets the placeholder directly with no Picasso request; otherwise the
    // same drawable covers both loading and a failed load.
    if (qsrImageUri == null || qsrImageUri.isEmpty())
        view.setImageResource(R.drawable.ic_qsr_placeholder)
    else
        request.load(qsrImageUri)
            .placeholder(R.drawable.ic_qsr_placeholder)
            .error(R.drawable.ic_qsr_placeholder)
            .into(view)
}

@BindingAdapter("qsrStationBrandImage")
fun brandImage(view: ImageView, station: Station?) {
    // The brand icon is worked out first but used only when the station has no image URL; a remote
    // load uses the generic ic_p97 placeholder and sets no error drawable.
    val brandIconResourceID = getBrandIconResourceID(view.context, station?.fuelBrand ?: "")
    if (station?.stationImageUrl != null) {
        Picasso.get()
            .load(station.stationImageUrl)
            .placeholder(R.drawable.ic_p97)
            .into(view)
    } else {
        view.setImageResource(brandIconResourceID)
    }
}

@BindingAdapter("storeImage")
fun brandImage(view: ImageView, storeInfo: StoreInfo?) {
    // Unlike the station overload, the brand icon also serves as the placeholder while the store
    // image loads.
    val brandIconResourceID = getBrandIconResourceID(view.context, storeInfo?.fuelBrand ?: "")
    if (storeInfo?.stationImageUrl != null) {
        Picasso.get()
            .load(storeInfo.stationImageUrl)
            .placeholder(brandIconResourceID)
            .into(view)
    } else {
        view.setImageResource(brandIconResourceID)
    }
}

/**
 * Empty brand names and names with no matching drawable both yield ic_p97.
 */
private fun getBrandIconResourceID(context: Context, brand_name: String): Int {
    if (TextUtils.isEmpty(brand_name)) {
        return R.drawable.ic_p97
    }
    // Lowercasing with a fixed US locale keeps the name independent of device language; "&"
    // becomes "and" and "-" and spaces become "_", so "A&B Oil-Co" maps to "brand_aandb_oil_co".
    val resourceName = "brand_" + brand_name.lowercase(Locale.US).replace("&", "and").replace("-", "_").replace(" ", "_")
    // getIdentifier returns 0 when this package has no drawable of that name, which the check
    // below turns into the fallback.
    val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    return if (resourceId != 0)
        resourceId
    else
        R.drawable.ic_p97
}


@BindingAdapter("setStationDistanceShort", "location")
fun setStationDistanceShort(tv: TextView, stationDetails: Station?, location: Location?) {
    // Hides the text when either the station coordinates or the current location is missing.
    if (stationDetails?.geoLocation == null || location == null) {
        tv.visibility = View.GONE
    } else {
        // Wraps the station coordinates in a Location so distanceTo can be used.
        val targetLocation = Location("")
        targetLocation.latitude = stationDetails.geoLocation!!.latitude
        targetLocation.longitude = stationDetails.geoLocation!!.longitude

        // distanceTo gives the distance in meters as a Float, which DistanceUtils formats for
        // display.
        val distance = location.distanceTo(targetLocation)
        tv.text = DistanceUtils.formatDecimalDistanceInMeters(distance)
        tv.visibility = View.VISIBLE
    }
}


/**
 * Shown when any one of cardType, paymentType or walletType is non-null; a null wallet info, or
 * all three null, gives GONE.
 */
@BindingAdapter("isPaymentTypeAvailable")
fun isPaymentTypeAvailable(view: View, waletInfo: WalletInfo?) {
    if (waletInfo != null) {
        if (waletInfo.cardType != null) {
            view.visibility = View.VISIBLE
        } else if (waletInfo.paymentType != null) {
            view.visibility = View.VISIBLE
        } else if (waletInfo.walletType != null) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("showPaymentType")
fun showPaymentType(view: TextView, waletInfo: WalletInfo?) {
    view.text = if (waletInfo != null) {
        // Cases are tried in order: a "ZipLine" payment type, then card type (with last four when
        // present, e.g. "Visa ••••1234"), then payment type, then wallet type; if none applies the
        // text is empty.
        when {
            "ZipLine" == waletInfo.paymentType -> {
                localized(R.string.map_zipline_label)
            }
            waletInfo.cardType != null -> {
                if (waletInfo.lastFour != null) {
                    waletInfo.cardType + " ••••" + waletInfo.lastFour
                } else {
                    waletInfo.cardType
                }
            }
            waletInfo.paymentType != null -> {
                waletInfo.paymentType
            }
            waletInfo.walletType != null -> {
                when {
                    (waletInfo.cardType as String?).isNullOrEmpty() && "p97token" == waletInfo.walletType -> {
                        getLocalizedString("map_p97token_label")
                    }
                    else -> {
                        waletInfo.walletType
                    }
                }
            }
            else -> {
                ""
            }
        }
    } else {
        ""
    } ?: ""
}

@BindingAdapter("listPadding")
fun listPadding(recyclerView: RecyclerView, insets: WindowInsetLiveDataManager.InsetData?) {
    // Null insets leave padding untouched; otherwise left and right become 0, top is kept and
    // bottom is the inset plus list_padding, e.g. a 48 px inset and a 16 px dimension give 64 px.
    insets?.let {
        recyclerView.setPadding(
            0,
            recyclerView.paddingTop,
            0,
            it.bottom + recyclerView.context.resources.getDimensionPixelSize(R.dimen.list_padding)
        )
    }
}

@BindingAdapter(
    "resource", "wallet",
    requireAll = true
)
/**
 * With requireAll, this runs only when both attributes are bound in the layout.
 */
fun setStationDistance(
    appCompatImageView: AppCompatImageView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    // A bound wallet takes priority over the resource: Google Pay uses the local mark, others load
    // the card background URL, with an empty URL turned into null so Picasso shows only the gray
    // placeholder.
    if (wallet != null) {
        if ("google_pay" == (wallet.fundingProviderName)) {
            appCompatImageView.setImageResource(R.drawable.ic_google_pay_mark)
        } else {
            Picasso.get()
                .load(wallet.backgroundCardImageUrl?.takeUnless { it.isEmpty() })
                .placeholder(android.R.color.darker_gray)
                .into(appCompatImageView)
        }
    } else {
        resource?.let { res ->
            val (status, data) = res
            // Error and loading map to two circle drawables; a null resource leaves the image as
            // it was.
            when (status) {
                Status.ERROR -> {
                    appCompatImageView.setImageResource(R.drawable.circle)
                }
                Status.LOADING -> {
                    appCompatImageView.setImageResource(R.drawable.circle_blue)
                }
                Status.SUCCESS -> {

                    val response = data
                    if (response != null) {
                        val wallets = response.wallets
                        if (wallets != null && !wallets.isEmpty()) {
                            // Fundings are checked in order and the first that is Google Pay or
                            // has at least one wallet decides the image; if none does, the image
                            // is left unchanged.
                            for (funding in response.wallets) {
                                if ("google_pay" == (funding.fundingProviderName)) {
                                    Picasso.get().cancelRequest(appCompatImageView)
                                    Picasso.get()
                                        .load(R.drawable.ic_google_pay_mark)
                                        .placeholder(R.drawable.ic_google_pay_mark)
                                        .into(appCompatImageView)
                                    // return@let leaves only the let lambda, which also ends the
                                    // adapter because nothing follows it.
                                    return@let
                                }
                                val fundingWallets = funding.wallets
                                if (fundingWallets.size > 0) {
                                    Picasso.get()
                                        .load(fundingWallets[0].imageUrl?.takeUnless { it.isEmpty() })
                                        .placeholder(android.R.color.darker_gray)
                                        .into(appCompatImageView)
                                    return@let
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}


@BindingAdapter(
    "resource", "mainDisplayText",
    requireAll = true
)
fun mainDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    // A bound wallet shows its nickname, or its brand name when the nickname is null or empty;
    // only without a wallet does the resource status decide.
    if (wallet != null) {
        if (!TextUtils.isEmpty(wallet.nickName)) {
            textView.text = wallet.nickName
        } else {
            textView.text = wallet.brandName
        }
    } else {
        resource?.let { res ->
            val (status, data) = res
            when (status) {
                Status.ERROR -> {
                    textView.text = getLocalizedString(R.string.map_retry_label)
                }
                Status.LOADING -> {
                    textView.text = getLocalizedString(R.string.map_loading_title)
                }
                Status.SUCCESS -> {
                    // When PlaceOrderRequestUtils.hasAnyWallet is false the no-wallets string is
                    // shown; otherwise the loop below picks the brand name.
                    if (PlaceOrderRequestUtils.hasAnyWallet(data)) {
                        if (data != null) {
                            val wallets = data.wallets
                            if (wallets != null && !wallets.isEmpty()) {
                                for (funding in data.wallets) {
                                    // The first funding whose wallet list is non-empty
                                    // supplies the brand name. If none has one, the text is left
                                    // unchanged.
                                    val fundingWallets = funding.wallets
                                    if (fundingWallets.size > 0) {
                                        textView.text = fundingWallets[0].brandName
                                        return@let
                                    }
                                }
                            }
                        }
                    } else {
                        textView.text = getLocalizedString(R.string.map_no_wallets)
                    }
                }
            }

        }
    }
}

@BindingAdapter(
    "resource", "secondaryDisplayText",
    requireAll = true
)
fun secondaryDisplayText(
    textView: TextView,
    resource: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    wallet: Wallet?
) {
    // Mirrors mainDisplayText for the subtitle: a bound wallet shows its mainDisplayText field,
    // error shows the resource's message, loading shows the please-wait text.
    if (wallet != null) {
        textView.text = wallet.mainDisplayText
    } else {
        resource?.let { res ->
            val (status, data, message) = res
            when (status) {
                Status.ERROR -> {
                    textView.text = message
                }
                Status.LOADING -> {
                    textView.text = getLocalizedString(R.string.map_please_wait_label)
                }
                Status.SUCCESS -> {
                    if (PlaceOrderRequestUtils.hasAnyWallet(data)) {
                        if (data != null) {
                            val wallets = data.wallets
                            if (wallets != null && !wallets.isEmpty()) {
                                for (funding in data.wallets) {
                                    val fundingWallets = funding.wallets
                                    if (fundingWallets.size > 0) {
                                        // The first funding with any wallet supplies its first
                                        // wallet's subtitle; with none, the text stays as it was.
                                        textView.text = fundingWallets[0].walletSubtitle
                                        return@let
                                    }
                                }
                            }
                        }
                    } else {
                        textView.text = getLocalizedString(R.string.map_no_wallets_subtitle)
                    }
                }
            }

        }
    }
}

@BindingAdapter(value = ["walletInfoImageUrlOrStatic"])
fun loadImageForPaymentItem(view: ImageView, wallet: WalletInfo?) {
    val walletType = wallet?.walletType
    // Without a wallet type the image URL is used if present, else the generic card icon; when
    // wallet itself is null the safe calls make the URL check empty, so the card icon is shown.
    if (wallet == null || walletType == null) {
        if (!wallet?.imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(wallet?.imageUrl)
                .placeholder(android.R.color.white)
                .into(view)
        } else {
            view.setImageResource(R.drawable.ic_credit_card)
        }
        return
    }

    when (wallet.walletType) {
        "tns_cof" -> when {
            // String?.equals with ignoreCase returns false for a null cardType, so missing or
            // unmatched brands fall through to the generic card icon.
            wallet.cardType.equals("Visa", ignoreCase = true) -> view.setImageResource(R.drawable.ic_funding_visa)
            wallet.cardType.equals("MasterCard", ignoreCase = true) -> view.setImageResource(R.drawable.ic_funding_mastercard)
            wallet.cardType.equals("Discover", ignoreCase = true) -> view.setImageResource(R.drawable.ic_funding_discover)
            wallet.cardType.equals("American Express", ignoreCase = true) -> view.setImageResource(R.drawable.ic_funding_amex)
            else -> view.setImageResource(R.drawable.ic_credit_card)
        }

        "zip_line" -> {
            if (!wallet.imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(wallet.imageUrl)
                    .placeholder(android.R.color.white)
                    .into(view)
            } else {
                view.setImageResource(R.drawable.ic_funding_zipline_card)
            }
        }

        "paypal" -> view.setImageResource(R.drawable.ic_funding_paypal)

        "visa_checkout" -> view.setImageResource(R.drawable.ic_funding_click_to_pay)

        "google_pay" -> Picasso.get()
            .load(R.drawable.ic_funding_google_pay)
            .placeholder(R.drawable.ic_funding_google_pay)
            .into(view)

        "samsung_pay" -> view.setImageResource(R.drawable.ic_funding_samsung_pay)

        "prepaid_closed_loop" -> if (wallet.cardType != null && !wallet.imageUrl.isNullOrEmpty() &&
            wallet.cardType!!.contains("bucks", ignoreCase = true)) {
            Picasso.get()
                .load(wallet.imageUrl)
                .placeholder(R.drawable.ic_funding_gift_card)
                .into(view)
        } else {
            view.setImageResource(R.drawable.ic_funding_gift_card)
        }

        "synchrony" -> view.setImageResource(R.drawable.ic_funding_synchrony_credit_card)

        "bim" -> view.setImageResource(R.drawable.ic_funding_bim)

        "mock" -> view.setImageResource(R.drawable.ic_funding_mock)

        else -> if (!wallet.imageUrl.isNullOrEmpty()) {
            // Unlisted wallet types use their image URL when present, with a white placeholder,
            // else the generic card icon.
            Picasso.get()
                .load(wallet.imageUrl)
                .placeholder(android.R.color.white)
                .into(view)
        } else {
            view.setImageResource(R.drawable.ic_credit_card)
        }
    }
}
