/*
 * Data binding adapters for the pay-at-pump screens. Several enableAuthorizeButton overloads gate
 * the authorize button on funding state, pump number, amount validity and prompt state. Data
 * binding chooses an overload by the set of attributes a layout binds, and because requireAll is
 * set, each adapter runs only when all its attributes are present. The remaining adapters format
 * the fuel amount, the car wash texts and icons, and the station distance. No state is kept, and
 * every call recomputes the view from its arguments.
 */
package com.p97.ui.payatpump.bindingadapters

import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.DistanceUtils
import com.p97.fleet.domain.models.FleetPrompt
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.payatpump.R
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

@BindingAdapter(value = ["wallet", "pumpnumber"], requireAll = true)
fun enableAuthorizeButton(
    button: Button,
    wallet: Wallet?,
    pumpNumber: Int?
) {
    // Checks only that both values are present, so a pump number of 0 still enables the button.
    button.isEnabled = wallet != null && pumpNumber != null
}

@BindingAdapter(value = ["wallet", "pumpnumber", "isAmountValid"], requireAll = true)
fun enableAuthorizeButton(
    button: Button,
    wallet: Wallet?,
    pumpNumber: Int?,
    isAmountValid: Boolean = false
) {
    button.isEnabled = wallet != null && pumpNumber != null && isAmountValid
}

@BindingAdapter(value = ["resourceSupportedFundings", "pumpnumber"], requireAll = true)
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpNumber: Int?
) {
    // The status must be SUCCESS, so LOADING or ERROR disables the button even when data is
    // attached. The data must also report at least one wallet through hasAnyWallet.
    button.isEnabled =
        resourceSupportedFundings != null && resourceSupportedFundings.status == Status.SUCCESS &&
                pumpNumber != null && resourceSupportedFundings.data != null &&
                resourceSupportedFundings.data.hasAnyWallet()
}


@BindingAdapter(value = ["resourceSupportedFundings", "pumpnumber", "isValidFuelAmount",
    "driverNumber", "driverNumberPrompt",
    "odometer", "odometerPrompt",
    "idNumber", "idNumberPrompt",
    "vehicleNumber", "vehicleNumberPrompt",
    "other", "otherPrompt",
    "promptsLoading",
    "ppePromptsLoading",],
    requireAll = true
)
/**
 * Pump number must be above 0, so the default of 0 keeps the button disabled.
 */
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpNumber: Int = 0,
    isValidFuelAmount: Boolean,
    driverNumber: String?,
    driverNumberPrompt: FleetPrompt?,
    odometer: String?,
    odometerPrompt: FleetPrompt?,
    idNumber: String?,
    idNumberPrompt: FleetPrompt?,
    vehicleNumber: String?,
    vehicleNumberPrompt: FleetPrompt?,
    other: String?,
    otherPrompt: FleetPrompt?,
    promptsLoading: Boolean,
    ppePromptsLoading: Boolean
) {
    // Each field blocks only when its prompt is required and its value is null or empty. For
    // example, odometer "" with a required odometerPrompt disables the button, while the same
    // value with a null or optional prompt does not. Both loading flags must also be false.
    button.isEnabled =
        resourceSupportedFundings != null &&
                resourceSupportedFundings.status == Status.SUCCESS &&
                pumpNumber > 0 && resourceSupportedFundings.data != null &&
                resourceSupportedFundings.data.hasAnyWallet() && isValidFuelAmount &&
                (!(driverNumber.isNullOrEmpty() && driverNumberPrompt?.isRequired == true)) &&
                (!(odometer.isNullOrEmpty() && odometerPrompt?.isRequired == true)) &&
                (!(idNumber.isNullOrEmpty() && idNumberPrompt?.isRequired == true)) &&
                (!(vehicleNumber.isNullOrEmpty() && vehicleNumberPrompt?.isRequired == true)) &&
                (!(other.isNullOrEmpty() && otherPrompt?.isRequired == true)) &&
                !promptsLoading && !ppePromptsLoading
}

@BindingAdapter(value = ["resourceSupportedFundings", "pumpnumber", "isValidFuelAmount",
    "promptsLoading",
    "ppePromptsLoading"],
    requireAll = true
)
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpNumber: Int = 0,
    isValidFuelAmount: Boolean,
    promptsLoading: Boolean,
    ppePromptsLoading: Boolean
) {
    // The same rules as the fleet-prompt overload, without the per-field prompt checks.
    button.isEnabled =
        resourceSupportedFundings != null &&
                resourceSupportedFundings.status == Status.SUCCESS &&
                pumpNumber > 0 && resourceSupportedFundings.data != null &&
                resourceSupportedFundings.data.hasAnyWallet() && isValidFuelAmount &&
                !promptsLoading && !ppePromptsLoading
}

@BindingAdapter(
    value = [
        "resourceSupportedFundings", "pumpnumber", "isValidFuelAmount",
        "promptsLoading", "ppePromptsLoading", "fiscalPromptsValid"
    ],
    requireAll = true
)
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?,
    pumpNumber: Int = 0,
    isValidFuelAmount: Boolean,
    promptsLoading: Boolean,
    ppePromptsLoading: Boolean,
    fiscalPromptsValid: Boolean
) {
    // The same as the previous overload, with one more condition: fiscalPromptsValid must be true.
    button.isEnabled =
        resourceSupportedFundings != null &&
                resourceSupportedFundings.status == Status.SUCCESS &&
                pumpNumber > 0 && resourceSupportedFundings.data != null &&
                resourceSupportedFundings.data.hasAnyWallet() && isValidFuelAmount &&
                !promptsLoading && !ppePromptsLoading && fiscalPromptsValid
}


@BindingAdapter(value = ["pumpnumber"], requireAll = true)
fun enableSelectPumpButton(button: Button, pumpNumber: Int?) {
    // Null, 0 or negative pump numbers all disable the button.
    button.isEnabled = pumpNumber != null && pumpNumber > 0
}

@BindingAdapter(value = ["fuelAmount", "isFillUp"], requireAll = true)
fun fuelAmountValue(textView: TextView, fuelAmount: Double?, isFillUp: Boolean?) {
    // Fill-up takes priority over any amount, and a null isFillUp counts as false.
    if (isFillUp == true) {
        textView.text = localized(R.string.pzv5_pay_at_pump_fill_up)
    } else {
        // The amount is truncated, not rounded: 25.99 shows "$25". A null amount clears the text.
        textView.text = fuelAmount?.let { "$" + it.toInt() } ?: ""
    }
}

@BindingAdapter(value = ["carwashButtonVisibility"], requireAll = true)
fun carwashButtonVisibility(view: View, station: Station?) {
    // Any null along the station chain, or an empty item list, hides the view with GONE, so it
    // takes no layout space.
    view.visibility = if (station?.carWashService?.carWashItems?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("carwashSubtitle")
fun carwashSubtitle(textView: TextView, carWashItem: CarWashItem?) {
    when {
        // Any non-null item, including NO_CARWASH_ITEM, shows its own description. Only null falls
        // back to the localized label.
        carWashItem != null -> {
            textView.text = carWashItem.description
        }
        else -> textView.text = getLocalizedString(R.string.pzv5_pay_at_pump_carwash)
    }
}

@BindingAdapter("carwashSubtitle2")
fun carwashSubtitle2(textView: TextView, carWashItem: CarWashItem?) {
    when {
        // The NO_CARWASH_ITEM sentinel is treated like null and shows the "none selected" text.
        carWashItem != null && carWashItem != CarWashItem.NO_CARWASH_ITEM -> {
            textView.text = carWashItem.description
        }
        else -> textView.text = getLocalizedString(R.string.pzv5_car_wash_none_selected)
    }
}

@BindingAdapter("carwashPrice")
fun carwashPrice(textView: TextView, carWashItem: CarWashItem?) {
    when {
        carWashItem != null -> {
            // The price string is already formatted, so no currency formatting happens here.
            textView.text = carWashItem.formattedPrice
        }
        else -> textView.text = getLocalizedString(R.string.pzv5_none)
    }
}

@BindingAdapter("carwashImage")
fun carwashImage(imageView: ImageView, carWashItem: CarWashItem?) {
    if (carWashItem != null) {
        // Any non-null item, including the NO_CARWASH_ITEM sentinel, shows the done icon.
        imageView.setImageResource(R.drawable.ic_done_24px)
    } else {
        imageView.setImageResource(R.drawable.ic_baseline_add_circle)
    }
}

@BindingAdapter("setStationDistanceShort", "location")
fun setStationDistanceShort(tv: TextView, stationDetails: Station?, location: Location?) {
    // The distance needs both points, so a missing station location or user location hides the
    // text.
    if (stationDetails?.geoLocation == null || location == null) {
        tv.setVisibility(View.GONE)
    } else {
        // Builds a throwaway Location holding only the station coordinates, so Location.distanceTo
        // can be used.
        val stationLocation = Location("").apply {
            latitude = stationDetails.geoLocation.latitude
            longitude = stationDetails.geoLocation.longitude
        }
        // distanceTo returns meters as a Float, which the formatter turns into display text.
        val distance = location.distanceTo(stationLocation)
        tv.text = DistanceUtils.formatDecimalDistanceInMeters(distance)
        tv.setVisibility(View.VISIBLE)
    }
}
