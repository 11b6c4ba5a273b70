/*
 * Shows one station's details screen: fuel grades, services, phone, opening hours and favorite
 * state, plus buttons for calling, directions, feedback and payment. The station comes from the
 * navigation arguments and is first bound and expanded into row lists by applyStation; later
 * copies from the view model's station stream replace the `station` field and the binding. Event
 * handlers registered in onCreate react to view-model events by navigating to payment, menu or
 * survey screens, or by showing alert dialogs. Those handlers and the click listeners read the
 * mutable `station` field, so they always act on the most recent copy received.
 */
package com.p97.ui.stations.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.AuthState
import com.p97.common.Tenant
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationService
import com.p97.stations.data.network.response.gasstation.localizedServices
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.stations.data.repository.OperationTimeConverter.HourOfOperation
import com.p97.survey.data.network.response.Survey
import com.p97.ui.base.fragment.LocationAwareFragment
import com.p97.ui.stations.details.databinding.FragmentStationDetailsBinding
import com.p97.ui.stations.details.databinding.ListitemFuelGradeBinding
import com.p97.ui.stations.details.databinding.ListitemStationServiceBinding
import com.p97.ui.stations.details.databinding.ListitemWorkingHoursBinding
import com.p97.ui.stations.details.utils.formatCreditPrice
import com.p97.ui.stations.details.utils.formatName
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Binds itself and its view model to the layout through the data-binding variables returned by
 * viewBR and viewModelBR, and inherits location handling from LocationAwareFragment.
 */
internal class StationDetailsFragment : LocationAwareFragment<StationDetailsViewModel, FragmentStationDetailsBinding>() {

    private val args: StationDetailsFragmentArgs by navArgs()

    internal val config: StationsConfig by inject()

    override val viewModel: StationDetailsViewModel by viewModel()

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_station_details

    /**
     * Holds the station currently shown. It is set from the arguments in onViewCreated before
     * anything reads it, and replaced whenever the station stream delivers a non-null update.
     */
    private lateinit var station: Station

    /**
     * Shared by the hard and soft geo-restriction alerts, so a second alert of either kind is
     * skipped while one is still showing.
     */
    private var geoDialog: AlertDialog? = null

    /**
     * Registers the handlers for the view model's one-shot and stream events here, before the view
     * exists, so an event is handled whenever it arrives during the fragment's life.
     */
    override fun onCreate() {
        super.onCreate()

        consume(viewModel.openPayAtPump, ::openPayAtPump)
        consume(viewModel.openPayInside, ::openPayInside)
        viewModel.openHardGeoRest.receive(::openHardGeoRest)
        viewModel.openSoftGeoRest.receive(::openSoftGeoRest)
        consume(viewModel.openQSRMenu, ::openQSRMenu)
        consume(viewModel.openQSRAlert, ::openQSRAlert)
        consume(viewModel.showLocationAccessDialog, ::showLocationAccessDialog)
        viewModel.openSurveyEvent.receive { openSurvey(it) }
        viewModel.mobilePaymentsDisabledEvent.receive { showMobilePaymentsDisabledDialog() }
        // Raises the same pay-outside-unavailable dialog that openPayAtPump shows when the station
        // does not allow outside payment.
        viewModel.payAtPumpNotAvailableEvent.receive {
            showMobilePayUnavailableDialog(
                localized(R.string.pzv5_pay_outside_unavailable_title),
                localized(R.string.pzv5_pay_outside_unavailable_subtitle),
            )
        }
        viewModel.noActiveSurveyEvent.receive { showNoActiveSurveyDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.view = this
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        viewModel.getLocationEvent().receive { location ->
            viewBinding.location = location
        }

        // Must run before applyStation and before any access to arrayOfHourOfOperations, because
        // both read the `station` field and the lazy hours array is computed on first use.
        station = args.station

        viewBinding.station = station
        applyStation(station)
        setFavoriteIcon(station.isFavorite)
        // Seeds the view model with the argument station before the refreshed copy is requested by
        // id.
        viewModel.station.value = station
        viewBinding.showStationName = args.showStationName

        val stationFlow = viewModel.getStationById(stationId = args.station.storeId)
        // A null update is ignored, so the argument station stays on screen. Only the binding and
        // the favorite icon are refreshed here; the fuel, service and hour rows built by
        // applyStation are not rebuilt.
        stationFlow.receive { updatedStation ->
            if (updatedStation == null) return@receive

            station = updatedStation
            viewBinding.station = updatedStation
            setFavoriteIcon(updatedStation.isFavorite)
            // Asks for window insets to be sent again after the binding changes, so the re-bound
            // layout gets them.
            ViewCompat.requestApplyInsets(viewBinding.root)
        }

        with(viewBinding.btnCall) {
            // Visibility is decided once from the argument station. The click handler below reads
            // the `station` field when tapped, so it dials the newest phone number.
            val isPhoneVisible = station.phone?.isNotEmpty() == true && config.isFeatureEnableCallButton
            visibility = if (isPhoneVisible) View.VISIBLE else View.GONE

            setOnClickListener {
                station.phone?.let { Launcher.makeCall(it, requireActivity()) }
            }
        }

        // Passes the current favorite flag to the view model. The icon is flipped right away only
        // for an authorized user; for example, a favorite station tapped by an authorized user
        // shows the border icon at once, before any updated station arrives.
        viewBinding.btnSetFavorite.setOnClickListener {
            viewModel.setFavorite(station.storeId, station.isFavorite)
            if (viewModel.getAuthState() == AuthState.AUTHORIZED) {
                setFavoriteIcon(!station.isFavorite)
            }
        }

        viewBinding.btnDirection.setOnClickListener {
            val stationLatLng = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
            Launcher.navigateIntent(stationLatLng, requireContext(), localized(R.string.pzv5_store_details_go_bttn))
        }

        with(viewBinding.btnGiveFeedback) {
            // The feedback button is shown only for an authorized user, checked once when the view
            // is created.
            isVisible = viewModel.getAuthState() == AuthState.AUTHORIZED
            setOnClickListener {
                viewModel.openSurvey()
            }
        }

        // The favorite icon is also driven by view-model events and station updates, so these can
        // overwrite the optimistic icon set in the click listener.
        viewModel.favoriteLiveEvent.receive(::setFavoriteIcon)
        viewModel.favoriteNotAllowed.receive { showFavoriteNotAllowDialog() }
        if (!config.isFeatureHoursOfOperationEnabled) {
            enableOrDisableHoursOption(View.GONE)
        } else {
            enableOrDisableHoursOption(View.VISIBLE)
        }
    }

    private fun showFavoriteNotAllowDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_cannot_add_to_favorites_title))
            .setMessage(localized(R.string.pzv5_cannot_add_to_favorites_message))
            .setPositiveButton(localized(R.string.pzv5_create_account)) { dialog, _ ->
                dialog.dismiss()
                openSignUp()
            }
            .setNegativeButton(localized(R.string.pzv5_log_in)) { dialog, _ ->
                dialog.dismiss()
                openLogin()
            }
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Sends a broadcast with action "interstitial" and zone "PAY_BUTTON". Setting the package
     * limits delivery to receivers in this app.
     */
    private fun showPayInterstitial() {
        val intentNotification = Intent("interstitial").apply {
            putExtra("interstitial_zone", "PAY_BUTTON")
            setPackage(requireActivity().packageName)
        }
        requireActivity().sendBroadcast(intentNotification)
    }

    /**
     * Applies one visibility value to all four hours-of-operation views, so the icon, the expand
     * arrow, the rows and the divider are shown or hidden together.
     */
    private fun enableOrDisableHoursOption(visibility: Int) {
        viewBinding.apply {
            ivWorkingHours.visibility = visibility
            ivExpandWorkingHours.visibility = visibility
            llWorkingHours.visibility = visibility
            dvWorkingHours.visibility = visibility
        }
    }

    private fun setFavoriteIcon(isFavorite: Boolean) {
        when (isFavorite) {
            true -> viewBinding.btnSetFavorite.setIconResource(R.drawable.ic_baseline_favorite)
            false -> viewBinding.btnSetFavorite.setIconResource(R.drawable.ic_baseline_favorite_border)
        }
    }

    /**
     * Builds the fuel, service, phone and hours sections once. addWorkingHours reads the `station`
     * field through the lazy hours array rather than this parameter.
     */
    private fun applyStation(station: Station) {
        addFuels(station)
        addServices(station)
        addPhone(station)
        addWorkingHours()
    }

    private fun addPhone(station: Station) {
        // A blank number counts as missing, so "   " hides the phone row just as null does.
        val phone = station.phone?.takeIf { it.isNotBlank() }
        val showPhone = viewModel.stationsConfig.isFeatureEnableCallButton && phone != null
        if (showPhone) {
            with(viewBinding) {
                llPhone.visibility = View.VISIBLE
                tvPhone.text = phone
                tvPhone.setOnClickListener {
                    Launcher.makeCall(phone, requireActivity())
                }
            }
        } else {
            viewBinding.llPhone.visibility = View.GONE
        }
    }

    private fun addFuels(station: Station) {
        val fuelProducts = station.fuelService.fuelProducts

        // Fuel grades are hidden when the station has no fuel products, or unconditionally for the
        // tenant checked here.
        val shouldHideFuelGrades = fuelProducts.isNullOrEmpty() || Tenant.IRVING_OIL.isCurrentTenant()

        if (shouldHideFuelGrades) {
            viewBinding.llFuelGrades.visibility = View.GONE
            viewBinding.tvFuelGrades.visibility = View.GONE
            viewBinding.tvFuelGradesDisclaimer.visibility = View.GONE
            return
        }

        val disclaimer = localized(R.string.pzv5_fuel_grade_disclaimer)

        viewBinding.tvFuelGradesDisclaimer.run {
            // A blank localized disclaimer hides the disclaimer view while leaving the grade rows
            // visible.
            visibility = if (disclaimer.isBlank()) View.GONE else View.VISIBLE
            text = disclaimer
        }

        populateFuelGradesAdapter(fuelProducts)
    }

    /**
     * Filters and formats the products on the IO dispatcher, then inflates the rows on the main
     * dispatcher, because views may only be touched on the main thread. Products without a credit
     * price are dropped; for example, three products where one has a null credit price yield two
     * rows, and the second gets isLast = true. With fuel prices disabled, every row shows an empty
     * price.
     */
    private fun populateFuelGradesAdapter(fuelProducts: Array<FuelProduct>) {
        lifecycleScope.launch(Dispatchers.IO) {
            val fuelsList = fuelProducts
                .filter { fuelProduct -> fuelProduct.creditPrice != null }
                .map { fuelProduct ->
                    fuelProduct.copy(
                        name = fuelProduct.formatName(),
                        formattedCreditPrice = if (config.isFuelPricesEnabled) fuelProduct.formatCreditPrice() else "",
                    )
                }

            launch(Dispatchers.Main) {
                // Clears earlier rows so a repeated call does not append duplicates.
                viewBinding.llFuelGrades.removeAllViewsInLayout()

                fuelsList.forEachIndexed { index, fuelProduct ->
                    val identifier: ListitemFuelGradeBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.listitem_fuel_grade,
                        null,
                        false,
                    )

                    identifier.isLast = index == fuelsList.lastIndex
                    identifier.tvName.text = fuelProduct.name
                    identifier.tvPrice.text = fuelProduct.formattedCreditPrice
                    viewBinding.llFuelGrades.addView(identifier.root)
                }
            }
        }
    }

    /**
     * Called from the layout through the bound `view` variable. It rebuilds the service rows from
     * the current `station` field with no four-item cap.
     */
    fun showFullServicesList() {
        addServices(station, fullList = true)
    }

    /**
     * Shows at most four services unless fullList is true. With six services the first call shows
     * four rows plus the "more" view; showFullServicesList then shows all six and hides the "more"
     * view. With exactly four, no "more" view appears.
     */
    private fun addServices(station: Station, fullList: Boolean = false) {
        val services = station.localizedServices().toMutableList()

        if (services.isEmpty()) {
            viewBinding.tvServices.visibility = View.GONE
            viewBinding.llServices.visibility = View.GONE
        } else {
            val servicesList = if (fullList) services else services.take(4)
            populateServices(servicesList)
        }

        if (!fullList && services.size > 4) {
            viewBinding.tvMoreServices.visibility = View.VISIBLE
        } else {
            viewBinding.tvMoreServices.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the service rows from scratch. Each row is inflated without a parent and then
     * added, and only the final row gets isLast = true.
     */
    private fun populateServices(services: List<StationService>) {
        viewBinding.llServices.removeAllViewsInLayout()

        services.forEachIndexed { index, s ->
            val identifier: ListitemStationServiceBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.listitem_station_service,
                null,
                false,
            )
            identifier.isLast = index == services.lastIndex
            // A key with no mapped icon passes resource id 0 to the image view.
            identifier.ivIcon.setImageResource(getServiceIcon(s.key) ?: 0)
            identifier.tvName.text = s.name
            viewBinding.llServices.addView(identifier.root)
        }
    }

    /**
     * Maps a service key to its drawable. Any key not listed here returns null.
     */
    @DrawableRes
    private fun getServiceIcon(serviceKey: String): Int? {
        return when (serviceKey) {
            "food" -> R.drawable.ic_service_food
            "atm" -> R.drawable.ic_service_atm
            "convenience_store" -> R.drawable.ic_service_convenience_store
            "wifi" -> R.drawable.ic_service_wifi
            "car_wash" -> R.drawable.ic_service_car_wash
            "restroom" -> R.drawable.ic_service_restroom
            "showers" -> R.drawable.ic_service_showers
            "24_7" -> R.drawable.ic_service_24_7
            else -> null
        }
    }

    /**
     * Computed on first access, which is the addWorkingHours call made by applyStation in
     * onViewCreated, so it uses the hours of the station in effect then and the device locale and
     * clock setting at that moment. The 24-hour setting picks "HH:mm" (14:30) or "hh:mm aa" (02:30
     * PM). Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is passed so the
     * converter can mark today.
     */
    private val arrayOfHourOfOperations: Array<HourOfOperation?> by lazy {
        val locale = resources.configuration.locales[0]
        val format = if (DateFormat.is24HourFormat(requireContext())) {
            SimpleDateFormat("HH:mm", locale)
        } else {
            SimpleDateFormat("hh:mm aa", locale)
        }
        OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(
            Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
            format,
        )
    }

    /**
     * True shows only today's row and false shows every day. It starts collapsed and is flipped by
     * changeWorkingHours.
     */
    private var isTodayHour = true

    /**
     * Called from the layout to switch between today's hours and the full week, redrawing the rows
     * and the arrow each time.
     */
    fun changeWorkingHours() {
        isTodayHour = !isTodayHour
        addWorkingHours()
    }

    private fun addWorkingHours() {
        val isToday = isTodayHour
        val workingHoursToPopulate = ArrayList<HourOfOperation>()
        // The down arrow marks the collapsed state showing today only, and the up arrow marks the
        // expanded state.
        if (isToday) {
            viewBinding.ivExpandWorkingHours.setImageResource(R.drawable.ic_arrow_down)
            // Returns early when no entry is flagged as the current day. The predicate only
            // accepts non-null entries, so a non-null result is always the current day.
            workingHoursToPopulate.add(arrayOfHourOfOperations.firstOrNull { it?.isCurrentDay == true } ?: return)
        } else {
            viewBinding.ivExpandWorkingHours.setImageResource(R.drawable.ic_arrow_up)
            // Null entries from the converter are dropped, so the week list can hold fewer than
            // seven rows.
            workingHoursToPopulate.addAll(arrayOfHourOfOperations.filterNotNull())
        }
        populateWorkingHours(workingHoursToPopulate)
    }

    /**
     * When the list is a single current-day entry, the hour text goes into the day-name view and
     * the hours view keeps its inflated content; otherwise each row shows its day name and its
     * hours. For example, the collapsed state gives one row such as "08:00 - 22:00", while the
     * expanded state gives rows such as "Monday" with its hours.
     */
    private fun populateWorkingHours(workingHours: List<HourOfOperation>) {
        viewBinding.llWorkingHours.removeAllViewsInLayout()
        val isOneCurrentDay = workingHours.size == 1 && workingHours.first().isCurrentDay
        workingHours.forEachIndexed { _, h ->
            val identifier: ListitemWorkingHoursBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.listitem_working_hours,
                null,
                false,
            )
            when {
                isOneCurrentDay -> identifier.tvDayName.text = h.hourString
                else -> {
                    identifier.tvDayName.text = h.dayName
                    identifier.tvHours.text = h.hourString
                }
            }
            viewBinding.llWorkingHours.addView(identifier.root)
        }
    }

    /**
     * The pair supplies the dialog title as its first value and the message as its second.
     */
    internal fun openQSRAlert(msg: Pair<String, String>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(localized(R.string.qsr_ok_bttn)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Navigates by deep link built from the station's store id, so it targets whichever station
     * copy is current.
     */
    internal fun openQSRMenu(any: Any) {
        findNavController().navigate(Uri.parse("p97://stations/${station.storeId}/qsrMenu"))
    }

    /**
     * Navigation to the pay-at-pump screen happens only when the station allows outside payment;
     * otherwise the unavailable dialog is shown instead. shouldReset=true is passed in the deep
     * link.
     */
    internal fun openPayAtPump(any: Any) {
        if (station.mobilePaymentStatus.allowOutsidePayment) {
            findNavController().navigate(Uri.parse("p97://stations/${station.storeId}/payatpump?shouldReset=true"))
        } else {
            val title = localized(R.string.pzv5_pay_outside_unavailable_title)
            val subtitle = localized(R.string.pzv5_pay_outside_unavailable_subtitle)
            showMobilePayUnavailableDialog(title, subtitle)
        }
    }

    /**
     * Pay inside needs all three conditions: the station is online, inside payment is allowed, and
     * payments are not offline. For example, online with inside payment allowed but
     * paymentsOffline true still shows the unavailable dialog.
     */
    internal fun openPayInside(any: Any) {
        if (!(station.isOnline &&
                station.mobilePaymentStatus.allowInsidePayment &&
                !station.mobilePaymentStatus.paymentsOffline)
        ) {
            val title = localized(R.string.pzv5_pay_inside_unavailable_title)
            val subtitle = localized(R.string.pzv5_pay_inside_unavailable_subtitle)
            showMobilePayUnavailableDialog(title, subtitle)
        } else {
            findNavController().navigate(Uri.parse("p97://stations/${station.storeId}/payinside?shouldReset=true"))
        }
    }

    /**
     * Returns early only while the previous geo dialog is showing. A dismissed dialog is replaced
     * by a new one stored in the same field.
     */
    internal fun openHardGeoRest(any: Any) {
        if (geoDialog != null) {
            if (geoDialog?.isShowing == true) return
        }
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_to_far_alert_title))
            .setMessage(localized(R.string.pzv5_to_far_alert_message))
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    /**
     * Uses the inherited showInfoDialog with the localized location-access title and message.
     */
    internal fun showLocationAccessDialog(any: Any) {
        showInfoDialog(
            msg = localized(R.string.pzv5_location_access_message),
            title = localized(R.string.pzv5_location_access_title),
        )
    }

    private fun showMobilePayUnavailableDialog(title: String, msg: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    /**
     * Uses the same guard and field as the hard alert. The authorize button dismisses the dialog
     * and then tells the view model to continue with pay at pump, while cancel only dismisses.
     */
    internal fun openSoftGeoRest(any: Any) {
        if (geoDialog != null) {
            if (geoDialog?.isShowing == true) return
        }
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
            .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
            .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ -> dialog?.dismiss() }
            .setPositiveButton(localized(R.string.pzv5_common_authorize)) { dialog, _ ->
                dialog.dismiss()
                viewModel.continuePayAtPump()
            }.show()
    }

    /**
     * Opens the survey received from the view model's survey event through the generated
     * navigation action.
     */
    private fun openSurvey(survey: Survey) {
        navController.navigate(NavStationDetailsDirections.actionToSurvey(survey))
    }

    /**
     * Delegates to the view model with this fragment's nav controller. It is also called from the
     * favorites dialog's create-account button.
     */
    fun openSignUp() {
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }

    /**
     * Offers sign-up, log-in or cancel. The first two dismiss the dialog before handing the nav
     * controller to the view model.
     */
    private fun showMobilePaymentsDisabledDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_mobile_payments_disabled_title))
            .setMessage(localized(R.string.pzv5_mobile_payments_disabled_description))
            .setPositiveButton(localized(R.string.pzv5_walk_throu_signup_button_title)) { dialog, _ ->
                dialog.dismiss()
                viewModel.signUp(navController)
            }
            .setNegativeButton(getLocalizedString(R.string.pzv5_walk_throu_login_button_title)) { dialog, _ ->
                dialog.dismiss()
                viewModel.login(navController)
            }
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Shown when the view model reports no active survey after feedback is requested.
     */
    private fun showNoActiveSurveyDialog() {
        val msg = localized(R.string.pzv5_survey_no_active_msg)
        val title = localized(R.string.pzv5_survey_no_active_title)
        showInfoDialog(msg, title)
    }
}
