/*
 * Shows fuel stations in three synchronized views: clustered markers on a Google map, a vertical
 * list in a bottom sheet, and a horizontal snapping carousel. All three are fed by the same
 * `viewModel.stations` LiveData. Whenever the camera settles, the visible bounds go to the view
 * model, which refreshes the stations. The stations observer then rebuilds the cluster items, both
 * lists and the count label. Taps on chips, markers, list rows, search suggestions and upward
 * flings on the carousel go to the view model or to navigation, and the view model answers with
 * one-shot events that are received in `onCreate`. The adapters and the stations observer are
 * created only inside `onMapReady`, so the lists stay empty until the map has loaded.
 */
package com.p97.ui.stations

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialContainerTransform
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.p97.common.Tenant
import com.p97.common.utils.Direction
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.getDirection
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.toPx
import com.p97.components.HorizontalMarginItemDecoration
import com.p97.components.PeekingLinearLayoutManager
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.base.fragment.LocationAwareFragment
import com.p97.ui.stations.databinding.FragmentStationsBinding
import com.p97.uiutils.isDarkModeEnabled
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for map camera idle, cluster clicks and both list adapters, so every one of
 * those callbacks is routed back into this fragment.
 */
class StationsFragment :
    LocationAwareFragment<StationsViewModel, FragmentStationsBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    ClusterManager.OnClusterItemClickListener<StationClusterItem>,
    ClusterManager.OnClusterClickListener<StationClusterItem>,
    StationsListAdapter.StationsListener,
    StationsHorizontalListAdapter.HorizontalStationsListener {

    /**
     * Vertical layout manager for the bottom-sheet list. It is assigned in `setupList`, and
     * `onMapReady` reads its orientation for the divider.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Created in `onMapReady`; the stations observer clears, refills and reclusters it on every
     * update.
     */
    private var clusterManager: ClusterManager<StationClusterItem>? = null
    /**
     * Holds the most recent geo-restriction dialog, whether hard or soft, so that neither kind
     * opens while another one is showing.
     */
    private var geoDialog: AlertDialog? = null
    /**
     * Set in `onMapReady`; until then `onCameraIdle` and `onClusterClick` do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var stationsListAdapter: StationsListAdapter? = null
    private var stationsHorizontalListAdapter: StationsHorizontalListAdapter? = null
    private var suggestionsAdapter: SuggestionsAdapter? = null
    override val viewModel: StationsViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_stations

    /**
     * Injected display settings, such as fuel prices on markers and the store title on details,
     * that are passed to both adapters and the cluster items.
     */
    private val uiStationsConfig: UiStationsConfig by inject()

    // Store the original window soft input mode so it can be restored on destroy
    private var originalInputMode: Int? = null

    /**
     * The carousel layout manager and its snap helper work as a pair: `findSnapView` needs the
     * layout manager to find the centered card.
     */
    private var stationsHorizontalLayoutManager: LinearLayoutManager? = null
    private var stationsHorizontalSnapHelper: SnapHelper? = null

    /**
     * `Hold` keeps this screen in place underneath the `MaterialContainerTransform` that is used
     * when details open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = Hold()
        sharedElementEnterTransition = MaterialContainerTransform()

        // Unauthorized users get their filters reset every time the fragment is created.
        if (!viewModel.isAuthorized) {
            viewModel.resetFilters()
        }
        receive(viewModel.openPayAtPump) { openPayAtPump(it) }
        receive(viewModel.openPayInside) { openPayInside(it) }
        receive(viewModel.openStationDetails) { onStationClick(it) }
        receive(viewModel.openHardGeoRest) { openHardGeoRest() }
        receive(viewModel.openSoftGeoRest) { openSoftGeoRest() }
        receive(viewModel.mobilePaymentsDisabledEvent) { showMobilePaymentsDisabledDialog() }
        // Shows the same message that `goToPayAtPump` shows when outside payment is not allowed.
        receive(viewModel.payAtPumpNotAvailableEvent) { showInfoDialog(localized(R.string.pzv5_site_outsidepayment_not_allowed)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applies the container's layout transition name through `ViewCompat` so the
        // shared-element transform can find it.
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        viewBinding.viewModel = viewModel
        viewModel.errorString.observe(viewLifecycleOwner) { errorMessage ->
            if (!TextUtils.isEmpty(errorMessage)) {
                // `TextUtils.isEmpty` returns true for null, so `errorMessage` is non-null at this
                // point; the Retry action asks the view model to repeat its last request.
                Snackbar.make(viewBinding.snackbarContainer, errorMessage!!, Snackbar.LENGTH_SHORT)
                    .setAction(getLocalizedString(R.string.pzv5_retry)) { viewModel.retryLast() }.show()
            }
        }
        // `setupMap` only requests the map asynchronously, so `setupList` still runs before
        // `onMapReady`, which depends on its `layoutManager`.
        setupObservers()
        setupMap()
        setupList()
        setupHorizontalList()
        setupSearch()
        setupListeners()
    }

    private fun setupObservers() {
        // The view model owns the chips' checked state; these receivers push it onto the views.
        receive(viewModel.chipFavoritesChecked) { viewBinding.chipFavorites.isChecked = it }
        receive(viewModel.chipServicesChecked) { viewBinding.chipServices.isChecked = it }
        receive(viewModel.chipFuelsChecked) { viewBinding.chipFuels.isChecked = it }
        receive(viewModel.chipStationBrandsChecked) { viewBinding.chipStationBrands.isChecked = it }
    }

    private fun setupListeners() {
        // Hides the fuel chip for one specific tenant.
        viewBinding.chipFuels.visibility = if (Tenant.IRVING_OIL.isCurrentTenant()) View.GONE else View.VISIBLE

        viewBinding.btnShowFilters.setOnClickListener {
            navController.navigateSafe(StationsFragmentDirections.actionGlobalStationsFilter())
        }

        // The favorites chip keeps the state it toggled itself to, and that new state is sent as
        // the sort filter.
        viewBinding.chipFavorites.setOnClickListener {
            viewModel.updateSortByFavoriteFilter(viewBinding.chipFavorites.isChecked)
        }

        // A checkable chip flips its own state on click, so flipping it back leaves the visible
        // state to `chipFuelsChecked`, and the tap only opens quick filters with the fuel section.
        viewBinding.chipFuels.setOnClickListener {
            viewBinding.chipFuels.isChecked = !viewBinding.chipFuels.isChecked
            openQuickFilters(showFuelFilters = true)
        }

        viewBinding.chipServices.setOnClickListener {
            // The same toggle-back applies here; the quick filter screen opens with the services
            // section.
            viewBinding.chipServices.isChecked = !viewBinding.chipServices.isChecked
            openQuickFilters(showServiceFilters = true)
        }

        viewBinding.chipStationBrands.setOnClickListener {
            // The same toggle-back applies here; the quick filter screen opens with the brands
            // section.
            viewBinding.chipStationBrands.isChecked = !viewBinding.chipStationBrands.isChecked
            openQuickFilters(showStationBrands = true)
        }
    }

    /**
     * Links the expanded search view to the collapsed search bar and wires query submission and
     * suggestion results to the view model.
     */
    private fun setupSearch() {
        viewBinding.searchView.setupWithSearchBar(viewBinding.searchBar)

        suggestionsAdapter = SuggestionsAdapter(object : SuggestionsAdapter.ItemClickListener {
            // The suggestion's `placeId` goes to the view model, which is expected to answer
            // through `navigateLocationEvent`; the bar shows the chosen title.
            override fun onItemClick(item: SuggestionItem) {
                viewModel.onSuggestionClicked(item.placeId)
                viewBinding.searchBar.setText(item.title)
                clearSearchView()
                closeSearchView()
            }
        })

        // Any editor action sends the current query text; returning false leaves the default
        // action handling in place.
        viewBinding.searchView.editText.setOnEditorActionListener { _, _, _ ->
            viewModel.onSearchTextChange(viewBinding.searchView.text.toString())
            false
        }

        // Null suggestion lists are ignored. The adapter and layout manager are attached lazily on
        // the first non-null list, and later lists are only submitted.
        consume(viewModel.suggestions) { suggestions ->
            suggestions?.let {
                if (viewBinding.rvSearchResults.adapter == null) {
                    viewBinding.rvSearchResults.adapter = suggestionsAdapter
                    viewBinding.rvSearchResults.layoutManager = LinearLayoutManager(requireContext())
                }
                suggestionsAdapter?.submitList(it)
            }
        }
    }

    private fun clearSearchView() {
    }

    /**
     * Hides the search view and the soft keyboard; every `navigateLocationEvent` also calls this.
     */
    private fun closeSearchView() {
        viewBinding.searchView.hide()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    /**
     * The carousel uses a peeking horizontal layout, 16 dp item margins converted to pixels, and a
     * `PagerSnapHelper`, so a swipe settles on one centered card.
     */
    private fun setupHorizontalList() {
        stationsHorizontalLayoutManager = PeekingLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvStationsHorizontal.layoutManager = stationsHorizontalLayoutManager
        viewBinding.rvStationsHorizontal.addItemDecoration(
            HorizontalMarginItemDecoration((16).toPx())
        )

        stationsHorizontalSnapHelper = PagerSnapHelper()
        stationsHorizontalSnapHelper?.attachToRecyclerView(viewBinding.rvStationsHorizontal)

        viewBinding.rvStationsHorizontal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = stationsHorizontalSnapHelper?.findSnapView(stationsHorizontalLayoutManager)
                    centerView?.let {
                        viewBinding.rvStationsHorizontal.getChildAdapterPosition(it)
                    }
                }
            }
        })

        // Observes gestures without taking them over: `onInterceptTouchEvent` feeds every event to
        // the detector and returns false, so normal scrolling and item clicks still reach the
        // list.
        viewBinding.rvStationsHorizontal.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var gestureDetector = GestureDetector(
                requireContext(),
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // `e1` can be null when the start of the gesture was not seen. An upward
                        // fling, judged by `getDirection` from the start point to the end point,
                        // opens the centered card's station by its adapter position.
                        if (e1 != null && getDirection(e1.x, e1.y, e2.x, e2.y) == Direction.UP) {
                            // Scrolled up
                            stationsHorizontalSnapHelper?.findSnapView(stationsHorizontalLayoutManager)?.let {
                                val pos = viewBinding.rvStationsHorizontal.getChildAdapterPosition(it)
                                viewModel.openStationByIndex(pos)
                            }
                            return true
                        }
                        return false
                    }
                })

            // The detector's return value is discarded here, so the `onFling` result never affects
            // whether the list intercepts.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        })
    }

    private fun getCurrentHorizontalItem(): Station? {
        return null
    }

    /**
     * Sets up the vertical list inside the bottom sheet and reacts to the sheet's state and slide.
     */
    private fun setupList() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.storesList.layoutManager = layoutManager

        sheetBehavior = BottomSheetBehavior.from(viewBinding.storesListLayout)
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The `isAdded` guard keeps sheet callbacks that arrive after detachment from
                // touching the view model or resources.
                if (!isAdded) {
                    return
                }
                // Collapsing the sheet switches the view model back to horizontal carousel mode.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.setHorizontalListMode()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (isAdded) {
                    val maxRadius = resources.getDimension(R.dimen.map_bottom_sheet_corner_radius)
                    // The corner radius stays full up to an offset of 0.9 and then falls linearly.
                    // For example, 0.95 gives (0.1 − 0.05) × 10 = 0.5, half the radius, and 1.0
                    // gives 0, so the fully expanded sheet has square corners.
                    val expansion = if (slideOffset > 0.9f) (0.1f - (slideOffset - 0.9f)) * 10 else 1f
                    viewBinding.storesListLayout.setRadius(maxRadius * expansion)
                }
            }
        })
    }

    /**
     * If no map fragment is found, `onMapReady` never runs, so the adapters, markers and stations
     * observer are never set up.
     */
    private fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The dark style is applied only in dark mode; otherwise the map keeps its default style.
        if (requireContext().isDarkModeEnabled()) {
            applyMapStyle(googleMap)
        }
        // Clears existing markers, then adds bottom padding that shifts the map's logo and camera
        // center up by the `map_logo_padding` dimension.
        googleMap.clear()
        googleMap.setPadding(0, 0, 0, resources.getDimension(R.dimen.map_logo_padding).toInt())
        // The cluster manager is kept both locally and in the field; marker clicks are sent to it,
        // and it dispatches them to `onClusterClick` or `onClusterItemClick`.
        val clusterManager = ClusterManager<StationClusterItem>(context, googleMap).also {
            this.clusterManager = it
        }
        clusterManager.run {
            setOnClusterItemClickListener(this@StationsFragment)
            setOnClusterClickListener(this@StationsFragment)
            // The renderer is set only while a context is available.
            renderer = context?.let { StationClusterRenderer(it, googleMap, this) }
        }
        googleMap.setOnMarkerClickListener(clusterManager)
        // Camera idle events come to this fragment rather than to the cluster manager;
        // reclustering happens through `cluster()` in the stations observer.
        googleMap.setOnCameraIdleListener(this)

        // The my-location dot is shown only when permission is granted, and the built-in location
        // button is always off. A `SecurityException` is logged, and the location layer is
        // switched off.
        viewModel.locationPermissionStatus.observe(viewLifecycleOwner) { status ->
            try {
                googleMap.isMyLocationEnabled = PermissionStatus.GRANTED == status
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            } catch (exception: SecurityException) {
                Log.error(exception)
                googleMap.isMyLocationEnabled = false
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }
        }
        // Each event closes search, but `contentIfNotHandled` moves the camera only once per
        // event, to zoom 13 over 1000 ms.
        viewModel.navigateLocationEvent.observe(viewLifecycleOwner) { event ->
            closeSearchView()
            event.contentIfNotHandled?.let {
                val place = LatLng(it.latitude, it.longitude)
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place, 13f), 1000, null)
            }
        }

        // Both adapters are built here, after the map is ready, with the current location and
        // config; only the vertical one also gets the authentication state.
        stationsListAdapter = StationsListAdapter(
            listener = this@StationsFragment,
            authState = viewModel.authenticationState,
            currentLocation = viewModel.currentLocation,
            uiStationsConfig
        )

        // add border between items
        viewBinding.storesList.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        viewBinding.storesList.adapter = stationsListAdapter

        stationsHorizontalListAdapter = StationsHorizontalListAdapter(
            listener = this@StationsFragment,
            currentLocation = viewModel.currentLocation,
            stationConfig = uiStationsConfig
        )

        viewBinding.rvStationsHorizontal.adapter = stationsHorizontalListAdapter

        // On each update all markers are rebuilt. A station is marked selected when its `storeId`
        // equals the current station's, and a null current station marks none. A null list leaves
        // the map empty and keeps the previous count text. Both lists get the same data and scroll
        // back to the first item.
        viewModel.stations.observe(viewLifecycleOwner) {
            clusterManager?.clearItems()
            val selectedStation = viewModel.currentStation.value?.storeId
            it?.let {
                it.map { station ->
                    StationClusterItem(
                        station,
                        selectedStation != null && selectedStation == station.storeId,
                        uiStationsConfig.showFuelPrices
                    )
                }.forEach(clusterManager::addItem)
            }
            clusterManager?.cluster()
            setLocationCount(it?.size)

            stationsListAdapter?.submitList(it)
            stationsHorizontalListAdapter?.submitList(it)

            viewBinding.storesList.scrollToPosition(0)
            viewBinding.rvStationsHorizontal.scrollToPosition(0)
        }
    }

    /**
     * Inside payment is refused when the station is offline, does not allow inside payment, or has
     * payments offline. Otherwise the app navigates by deep link using the `storeId` with
     * `shouldReset=true`.
     */
    private fun openPayInside(station: Station) {
        if (!station.isOnline || !station.mobilePaymentStatus.allowInsidePayment || station.mobilePaymentStatus.paymentsOffline) {
            showInfoDialog(localized(R.string.pzv5_site_insidepayment_not_allowed))
            return
        }

        val deepLink = Uri.parse("p97://stations/${station.storeId}/payinside?shouldReset=true")
        navController.navigateSafe(deepLink)
    }

    private fun openPayAtPump(station: Station) {
        goToPayAtPump(station)
    }

    /**
     * The hard restriction offers only Continue, which just dismisses. It is skipped while any geo
     * dialog is showing.
     */
    private fun openHardGeoRest() {
        var dialog = geoDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_to_far_alert_title))
            .setMessage(localized(R.string.pzv5_to_far_alert_message))
            .setNegativeButton(localized(R.string.pzv5_continue)) { dialog, _ -> dialog.dismiss() }.show()
        geoDialog = dialog
    }

    /**
     * The soft restriction lets the user go on: Continue dismisses and resumes pay-at-pump in the
     * view model, and Cancel only dismisses.
     */
    private fun openSoftGeoRest() {
        var dialog = geoDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
            .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
            .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ ->
                dialog.dismiss()
                viewModel.continuePayAtPump()
            }
            .show()
        geoDialog = dialog
    }

    /**
     * Only `allowOutsidePayment` is checked here, unlike the wider checks in `openPayInside`,
     * before deep-linking to pay at pump.
     */
    private fun goToPayAtPump(station: Station) {
        if (!station.mobilePaymentStatus.allowOutsidePayment) {
            showInfoDialog(localized(R.string.pzv5_site_outsidepayment_not_allowed))
            return
        }

        val deepLink = Uri.parse("p97://stations/${station.storeId}/payatpump?shouldReset=true")
        navController.navigateSafe(deepLink)
    }

    /**
     * Returns early when there is no map or no visible region; otherwise the camera position and
     * visible bounds go to the view model.
     */
    override fun onCameraIdle() {
        val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds ?: return
        viewModel.onCameraPositionChanged(googleMap?.cameraPosition, latLngBounds)
    }

    /**
     * Centers the camera on the cluster without changing zoom. Returning true consumes the click,
     * so the map's default marker handling is skipped.
     */
    override fun onClusterClick(item: Cluster<StationClusterItem>): Boolean {
        val location = item.position
        val cameraUpdate = CameraUpdateFactory.newLatLng(location)
        googleMap?.animateCamera(cameraUpdate)
        return true
    }

    /**
     * A marker tap selects the store first, so the view model knows the current station, then
     * opens details; returning true consumes the click.
     */
    override fun onClusterItemClick(stationClusterItem: StationClusterItem): Boolean {
        viewModel.selectStore(stationClusterItem.station)
        onStationClick(stationClusterItem.station)
        return true
    }

    override fun onFavoriteClick(id: String, isFavorite: Boolean) {
        viewModel.onFavoriteClick(id, isFavorite)
    }

    /**
     * Hands the station's coordinates and a localized label to the launcher for turn-by-turn
     * directions.
     */
    override fun onDirectionClick(station: Station) {
        val location = LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
        Launcher.navigateIntent(location, requireContext(), localized(R.string.pzv5_store_details_go_bttn))
    }

    override fun onItemClick(station: Station) {
        viewModel.selectStore(station)
        onStationClick(station)
    }

    /**
     * Reports the current camera bounds to the view model before navigating to details, passing
     * the station and the `showStoreTitle` flag.
     */
    private fun onStationClick(station: Station) {
        onCameraIdle()
        navController.navigateSafe(
            StationsFragmentDirections.actionFragmentStationsToStationDetails(station, uiStationsConfig.showStoreTitle)
        )
    }

    /**
     * A count of 1 uses the singular string and every other count, including 0, uses the plural;
     * for example, 5 is formatted into `pzv5_locations_found`.
     */
    private fun setLocationCount(count: Int?) {
        if (count == null) {
            return
        }
        if (count == 1) {
            val title = String.format(localized(R.string.pzv5_location_found), count)
            viewBinding.tvLocationCount.text = title
        } else {
            val title = String.format(localized(R.string.pzv5_locations_found), count)
            viewBinding.tvLocationCount.text = title
        }
    }

    /**
     * Filters are reloaded on every resume, so changes made on the filter screens show up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFilters()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    /**
     * Restores the window's soft input mode only if one was stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Restore original window soft input mode if one was stored
        originalInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
    }

    /**
     * Each chip passes exactly one section as true, and the other flags keep their false defaults.
     */
    private fun openQuickFilters(
        showFuelFilters: Boolean = false,
        showServiceFilters: Boolean = false,
        showStationBrands: Boolean = false
    ) {
        navController.navigateSafe(
            StationsFragmentDirections.actionGlobalStationsQuickFilter(
                showFuelFilters, showServiceFilters, showStationBrands
            )
        )
    }

    /**
     * Pay buttons go through the view model, which either emits `openPayAtPump`/`openPayInside` or
     * a dialog event that is received in `onCreate`.
     */
    override fun onPayAtPumpClick(station: Station) {
        viewModel.payAtPumpPress(station)
    }

    override fun onPayInsideClick(station: Station) {
        viewModel.payInsidePress(station)
    }

    override fun onHorizontalItemClick(station: Station) {
        viewModel.selectStore(station)
        onStationClick(station)
    }

    /**
     * Offers sign up, log in or cancel; sign up and log in dismiss the dialog and hand
     * `navController` to the view model.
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
            .setNeutralButton(localized(R.string.pzv5_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Loads the dark style from a raw resource; if the resource is missing, the error is logged
     * and the default style stays.
     */
    private fun applyMapStyle(googleMap: GoogleMap) {
        try {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_dark)
            )
        } catch (exception: Resources.NotFoundException) {
            Log.error(exception)
        }
    }
}
