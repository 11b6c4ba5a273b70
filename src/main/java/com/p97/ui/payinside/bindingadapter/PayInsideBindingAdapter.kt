/*
 * Data-binding adapters for the pay-inside screens. They enable the authorize button once funding
 * data has loaded with a wallet, and switch an icon and a button colour on whether the bound
 * wallet supports pay inside. They also draw a QR code, show the distance from the current
 * location to a station, and write a fuel name with its price into a TextView. The price adapters
 * all read FuelService.fuelProducts but differ in which product they pick and in what an empty
 * list does to the view. Each adapter sets view state only from its arguments and keeps nothing
 * between calls.
 */
package com.p97.ui.payinside.bindingadapter

import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.Log
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.payinside.R
import com.p97.ui.payinside.authorize.QRCodeEncoder
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

@BindingAdapter("resourceSupportedFundings")
fun enableAuthorizeButton(button: Button, resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?) {
    // A null resource, any status other than SUCCESS, or null data disables the button; the ==
    // true comparison turns a null hasAnyWallet result into false.
    button.isEnabled = if (resourceSupportedFundings != null) {
        resourceSupportedFundings.status == Status.SUCCESS &&
                resourceSupportedFundings.data != null && resourceSupportedFundings.data?.hasAnyWallet() == true
    } else false
}

@BindingAdapter("setPayInsideUnavailableImage")
fun setPayInsideUnavailableImage(imageView: ImageView, wallet: LiveData<Wallet>) {
    // A LiveData that holds no value yet counts as unsupported, so the error icon shows.
    if (wallet.value != null && wallet.value!!.isPayInsideSupported()) {
        imageView.setImageResource(R.drawable.ic_arrow_right)
    } else {
        imageView.setImageResource(R.drawable.ic_wallet_error)
    }
}

@BindingAdapter("qrCode")
fun setQrCode(view: ImageView, qrCode: String?) {
    if (qrCode.isNotNullOrEmpty()) {
        // post queues the encoding on the view's UI thread to run after this binding call instead
        // of inside it.
        view.post {
            var bitmap: Bitmap? = null
            try {
                // The single 250 becomes both width and height. On WriterException the bitmap
                // stays null, so the image is cleared rather than left showing an earlier code.
                bitmap = QRCodeEncoder.encodeAsBarcodeBitmap(qrCode!!, BarcodeFormat.QR_CODE, 250)
            } catch (e: WriterException) {
                Log.e("ImageBindingAdapter", "Generate QrCode error")
            }
            view.setImageBitmap(bitmap)
        }
    } else {
        view.setImageBitmap(null)
    }
}

@BindingAdapter("setStationDistancePayInside", "locationPayInside")
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation != null && location != null) {
        // This Location carries only the station's coordinates so that distanceTo can give the
        // metres between the two points, which DistanceUtils then formats as miles.
        val stationLocation = Location("").apply {
            latitude = stationDetails.geoLocation!!.latitude
            longitude = stationDetails.geoLocation!!.longitude
        }

        tv.text = DistanceUtils.formatDecimalDistanceInMiles(
            location.distanceTo(stationLocation)
        )
        tv.visibility = View.VISIBLE
    } else {
        // hide text view if the station location or the current location is missing
        tv.visibility = View.GONE
    }
}

@BindingAdapter("setPayInsideUnavailableButton", "setPayInsideUnavailableButtonColorAttr")
fun setPayInsideUnavailableButton(button: MaterialButton, wallet: LiveData<Wallet>, colorResAttr: Int) {
    if (wallet.value != null && wallet.value!!.isPayInsideSupported()) {
        // A zero attribute means none was supplied, so the theme's colorSecondary is used instead.
        val attrs = intArrayOf(if (colorResAttr == 0) R.attr.colorSecondary else colorResAttr)
        val typedArray = button.context.obtainStyledAttributes(attrs)
        // Color.BLACK is the fallback when the theme does not resolve the attribute; the array is
        // recycled right after this single read.
        val bgColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
        button.setBackgroundColor(bgColor)
    } else {
        button.setBackgroundColor(button.context.resources.getColor(android.R.color.darker_gray))
    }
}

/*
    Sets the fuelPrice fields by getting the first product of the station fuel products list
 */
@BindingAdapter("firstFuelPrice")
fun firstFuelPrice(view: TextView, fuelService: FuelService?) {
    val fuelProducts = fuelService?.fuelProducts
    // True only for a non-null, non-empty list; a null service or a null list hides the view.
    val gradeNamePrice = fuelProducts?.isNotEmpty() == true

    if (gradeNamePrice) {
        val first = fuelProducts?.get(0)
        // When name is null, the name comes from the key's localized string for productCode; a
        // missing creditPrice is shown as 0.
        val fuelName = first?.name ?: first?.key?.localizedFullString(first.productCode)
        val price = first?.creditPrice ?: 0f
        view.text = "${fuelName} ${formatPriceWithSuperScript(price, first?.currencyCode)}"
    }
    view.visibility = if (gradeNamePrice) View.VISIBLE else View.GONE
}

/*
    Sets the fuelPrice fields by getting the lowest price of the station fuel products list;
    leaves the view untouched when there are no fuel products
 */
@BindingAdapter("lowestFuelPrice")
fun lowestFuelPrice(view: TextView, fuelService: FuelService?) {

    val fuelProducts = fuelService?.fuelProducts

        val gradeNamePrice: Boolean? = fuelProducts?.isNotEmpty()

        if (fuelProducts != null && gradeNamePrice == true) {
            // The scan starts from the first product's price, and a null creditPrice compares as
            // 0. The strict > keeps the earliest of equal prices: for prices 3.1, 2.9, 2.9 the
            // chosen index is 1.
            var lowestPrice: Float = fuelProducts.get(0).creditPrice ?: 0F
            var indexLowest = 0F
            fuelProducts.forEachIndexed { index, fuelProduct ->
                if(lowestPrice > (fuelProduct.creditPrice ?: 0.0F)) {
                    lowestPrice = (fuelProduct.creditPrice ?: 0.0F)
                    indexLowest = index.toFloat()
                }
            }

            // indexLowest is kept as a Float and turned back into an Int to fetch the product.
            val lowest = fuelProducts.get(indexLowest.toInt())
            val fuelName = lowest.name ?: lowest.key?.localizedFullString(lowest.productCode)
            val price = lowest?.creditPrice ?: 0f
            view.text = "${fuelName} ${formatPriceWithSuperScript(price, lowest?.currencyCode)}"
            // This adapter only ever shows the view; it has no path that hides it.
            view.visibility = View.VISIBLE
        }

}

/*
    Sets the fuelPrice fields by getting the lowest priced product with code 325 of the station fuel products list;
    leaves the view untouched when there are no fuel products
 */
@BindingAdapter("normalFuelPrice")
fun normalFuelPrice(view: TextView, fuelService: FuelService?) {

    val fuelProducts = fuelService?.fuelProducts

    val gradeNamePrice: Boolean? = fuelProducts?.isNotEmpty()

    if (fuelProducts != null && gradeNamePrice == true) {
        // Only products whose productCode equals "325" are candidates; if none match, normal stays
        // null and the view is hidden.
        val filteredList = fuelProducts.filter { it.productCode == "325" }
        var normal: FuelProduct? = null
        if (filteredList.isNotEmpty()) {
            var lowestPrice: Float = filteredList.get(0).creditPrice ?: 0F
            normal = filteredList.get(0)
            // The scan works as in lowestFuelPrice, so a null price counts as 0 and the first of
            // equal prices wins.
            filteredList.forEachIndexed { index, fuelProduct ->
                if(lowestPrice > (fuelProduct.creditPrice ?: 0.0F)) {
                    lowestPrice = (fuelProduct.creditPrice ?: 0.0F)
                    normal = filteredList.get(index)
                }
            }
        }

        val normalProduct = normal
        if(normalProduct != null) {
            val fuelName = normalProduct.name ?: normalProduct.key?.localizedFullString(normalProduct.productCode)
            val price = normalProduct.creditPrice ?: 0f
            view.text = "${fuelName} ${formatPriceWithSuperScript(price, normalProduct.currencyCode)}"
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    }

}

@BindingAdapter("citgoFirstFuelPrice")
fun citgoFirstFuelPrice(view: TextView, fuelService: FuelService?) {
    val fuelProducts = fuelService?.fuelProducts
    val gradeNamePrice = fuelProducts?.isNotEmpty() == true

    if (gradeNamePrice) {
        val first = fuelProducts?.get(0)
        // The name comes from the key's translatedName and the price text from
        // formattedCreditPrice rather than formatPriceWithSuperScript; the !! throws when the
        // first product has no key.
        val fuelName = first?.key!!.translatedName()
        view.text = "${fuelName} ${first.formattedCreditPrice}"
    }
    // As in firstFuelPrice, a null or empty list hides the view and its text is left as it was.
    view.visibility = if (gradeNamePrice) View.VISIBLE else View.GONE
}
