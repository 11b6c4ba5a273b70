/*
 * Shows one station card in one of three states: a prompt to grant location access, a "no nearby
 * station" notice, or the station's details. Each public setter stores its value and calls
 * updateUI. updateUI checks the permission flag first, then whether a station is set, and picks
 * the state from that. The click handler uses the same order of checks to choose which listener
 * callback to fire. The distance text is redrawn whenever the attached location LiveData emits,
 * through an observer that is registered when the LiveData is assigned or the view is attached,
 * and removed when the LiveData is replaced or the view is detached.
 */
package com.p97.components

import android.content.Context
import android.location.Location
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.components.databinding.StationViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.stations.FuelFormat
import com.p97.stations.getFuelPrice
import com.p97.stations.getFuelPriceName
import com.p97.stations.getTodayWorkingHours
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.bindingadapter.addressLine1
import com.p97.ui.base.bindingadapter.addressLine2
import com.p97.ui.base.bindingadapter.setBrandImage
import com.p97.ui.base.bindingadapter.setStationDistanceShort

@Suppress("TooManyFunctions")
class StationView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Checked before anything else in updateUI and in the click handler; while false, the card
     * shows only the permission prompt, whatever station is set.
     */
    var isLocationPermissionGranted: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    var showStationName: Boolean = true
        set(value) {
            field = value
            updateUI()
        }

    var showFuelPrice: Boolean = true
        set(value) {
            field = value
            updateUI()
        }

    var useLowestPrice: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Can become null when the productCode XML attribute is absent, because getString returns null
     * for a missing attribute.
     */
    var productCode: String? = ""
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Private, so it changes only through the setFuelFormat overloads or the XML attribute, and
     * those paths redraw the card.
     */
    private var fuelFormat: FuelFormat = FuelFormat.COMMON

    var station: Station? = null
        set(value) {
            field = value
            updateUI()
        }

    var showOpenHours: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    interface OnStationClickListener {
        fun onStationClick(station: Station)
        fun onNoNearbyStationClick()
    }
    interface OnAccessLocationClickListener {
        fun onAccessLocationClick()
    }

    /**
     * Inflated into this layout before the init block runs, so the setters called from initView
     * can already reach the views.
     */
    private val binding = StationViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each listener slot holds one listener, and setting a new one replaces the old one.
     */
    private var stationClickListener: OnStationClickListener? = null
    private var accessLocationClickListener: OnAccessLocationClickListener? = null

    fun setOnStationClickListener(listener: OnStationClickListener) {
        stationClickListener = listener
    }

    fun setOnAccessLocationClickListener(listener: OnAccessLocationClickListener) {
        accessLocationClickListener = listener
    }

    fun setFuelFormat(format: FuelFormat) {
        fuelFormat = format
        updateUI()
    }

    fun setFuelFormat(value: Int) {
        // Finds the FuelFormat whose value field equals the argument and falls back to COMMON when
        // none matches, so an unknown code never throws.
        fuelFormat = FuelFormat.values().firstOrNull { it.value == value } ?: FuelFormat.COMMON
        updateUI()
    }

    init {
        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground to get the standard pressed-state feedback
        // for the clickable content area.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.clContent.setBackgroundResource(outValue.resourceId)
        initView()
        updateUI()
    }

    /**
     * The property initializers above write their backing fields directly, so their setters do not
     * run. The assignments here do go through the setters, and each one triggers a redraw.
     */
    private fun initView() {
        val a = ctx.obtainStyledAttributes(
            attributeSet,
            R.styleable.StationView,
            0,
            0
        )
        showStationName = a.getBoolean(R.styleable.StationView_showStationName, true)
        showOpenHours = a.getBoolean(R.styleable.StationView_showOpenHours, false)
        showFuelPrice = a.getBoolean(R.styleable.StationView_showFuelPrice, true)
        // If the layout does not set this attribute, the lowest price is used.
        useLowestPrice = a.getBoolean(R.styleable.StationView_useLowestPrice, true)
        productCode = a.getString(R.styleable.StationView_productCode)
        val formatIndex = a.getInt(R.styleable.StationView_fuelFormat, -1)
        // Here the XML value is used as a position in FuelFormat.values(), while
        // setFuelFormat(Int) matches against FuelFormat.value.
        fuelFormat = if (formatIndex >= 0) FuelFormat.values()[formatIndex] else FuelFormat.COMMON
        a.recycle()

        // Uses the same order as updateUI, so the callback that fires always matches the state on
        // screen.
        binding.clContent.setOnClickListener {
            if (!isLocationPermissionGranted) {
                accessLocationClickListener?.onAccessLocationClick()
                return@setOnClickListener
            }
            station?.let { station ->
                stationClickListener?.onStationClick(station)
                return@setOnClickListener
            }
            stationClickListener?.onNoNearbyStationClick()
        }

        binding.btnDirection.setOnClickListener {
            station?.let {
                // Does nothing when no station is set, even though the button stays clickable.
                val latLng = LatLng(it.geoLocation.latitude, it.geoLocation.longitude)
                Launcher.navigateIntent(latLng, ctx, localized(R.string.pzv5_store_details_go_bttn))
            }
        }
    }

    /**
     * Picks the state by priority. For example, permission granted with station null shows the
     * no-nearby notice, and permission denied shows the prompt even when a station is set.
     */
    private fun updateUI() {
        if (!isLocationPermissionGranted) {
            showNeedAccessLocationState()
            return
        }
        station?.let {
            showStationInfoState()
            return
        }

        showNoNearbyStationState()
    }

    private fun showNeedAccessLocationState() {
        binding.grStationGroup.visibility = View.GONE
        binding.grInfoGroup.visibility = View.GONE
        binding.grActionGroup.visibility = View.VISIBLE
        binding.tvActionTitle.text = localized(R.string.pzv5_location_permission_title)
        binding.tvActionDescription.text = localized(R.string.pzv5_location_permission_description)
        binding.tvAction.text = localized(R.string.pzv5_location_permission_btn)
    }

    private fun showNoNearbyStationState() {
        binding.grStationGroup.visibility = View.GONE
        binding.grInfoGroup.visibility = View.VISIBLE
        binding.grActionGroup.visibility = View.GONE
        binding.tvInfoTitle.text = localized(R.string.pzv5_no_nearby_station_title)
        binding.tvInfoDescription.text = localized(R.string.pzv5_no_nearby_station_description)
    }

    private fun showStationInfoState() {
        binding.grStationGroup.visibility = View.VISIBLE
        binding.grInfoGroup.visibility = View.GONE
        binding.grActionGroup.visibility = View.GONE

        setBrandImage(binding.ivStationIcon, station)

        if (showStationName) {
            binding.tvStationAddressLine1.show()
            binding.tvStationAddressLine2.show()
            binding.tvStationName.text = station?.storeName
            binding.tvStationName2.hide()
            addressLine1(binding.tvStationAddressLine1, station?.address)
            addressLine2(binding.tvStationAddressLine2, station?.address)
        } else {
            binding.tvStationAddressLine1.hide()
            binding.tvStationAddressLine2.hide()
            binding.tvStationName2.show()
            addressLine1(binding.tvStationName, station?.address)
            addressLine2(binding.tvStationName2, station?.address)
        }

        if (showOpenHours) {
            binding.tvStationOpenTime.show()
            // Today's hours are formatted with the first configured locale and the device's
            // 12/24-hour setting. A null station leaves the text null.
            val workingHours = station?.let {
                val locale = resources.configuration.locales[0]
                val is24HourFormat = DateFormat.is24HourFormat(ctx)
                it.getTodayWorkingHours(locale, is24HourFormat)
            }
            binding.tvStationOpenTime.text = workingHours
        } else {
            binding.tvStationOpenTime.hide()
        }

        if (showFuelPrice) {
            val fuelPrice = station?.getFuelPrice(fuelFormat, productCode, useLowestPrice)
            val fuelPriceName = station?.getFuelPriceName(fuelFormat, productCode, useLowestPrice)
            // The price row appears only when a non-blank price comes back, so a station without a
            // matching product shows no empty row.
            if (!fuelPrice.isNullOrBlank()) {
                binding.tvStationFuelPrice.text = fuelPrice
                binding.tvStationFuelType.text = fuelPriceName
                binding.llFuelPrice.visibility = View.VISIBLE
            } else {
                binding.llFuelPrice.visibility = View.GONE
            }
        } else {
            binding.llFuelPrice.visibility = View.GONE
        }

        val mobilePayment = station?.mobilePaymentStatus
        // Online with mobile payment available shows the online badge. Offline, or an explicit
        // false for availability, shows the offline badge. Online with a null payment status
        // matches neither branch, so the badge is hidden.
        if (station?.isOnline == true && mobilePayment != null && mobilePayment.isMobilePaymentAvailable) {
            binding.rlMobilePaymentStatus.show()
            binding.ivMobilePaymentStatus.setImageResource(R.drawable.ic_mobile_pay_online)
            binding.tvMobilePaymentStatus.text = localized(R.string.pzv5_mobile_pay_online)
        } else if (station != null && !station!!.isOnline ||
            station?.mobilePaymentStatus?.isMobilePaymentAvailable == false
        ) {
            binding.rlMobilePaymentStatus.show()
            binding.ivMobilePaymentStatus.setImageResource(R.drawable.ic_mobile_pay_offline)
            binding.tvMobilePaymentStatus.text = localized(R.string.pzv5_mobile_pay_offline)
        } else {
            binding.rlMobilePaymentStatus.hide()
        }

        // Uses the latest emitted location, which may be null if no LiveData is set or it has not
        // emitted yet.
        setStationDistanceShort(binding.tvStationDistance, station, locationLiveData?.value)
    }

    /**
     * Ignores the emitted value and redraws everything; updateUI reads the location again from
     * locationLiveData.
     */
    private val locationObserver = Observer<Location> { updateUI() }

    var locationLiveData: LiveData<Location>? = null
        set(value) {
            // Detaches from the previous source first, so only the current LiveData triggers
            // redraws. It registers right away, even if the view is not attached yet.
            field?.removeObserver(locationObserver)
            field = value
            field?.observeForever(locationObserver)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so it is registered again on each attach to
        // match the removal on detach.
        locationLiveData?.observeForever(locationObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer here stops a detached view from being redrawn and stops the
        // LiveData from holding a reference to it.
        locationLiveData?.removeObserver(locationObserver)
    }
}
