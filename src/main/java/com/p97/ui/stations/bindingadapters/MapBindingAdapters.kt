/*
 * Binding adapters that set the visibility, enabled state or bottom-sheet state of map-screen
 * widgets from LiveData inputs: the station list, a loading flag, the list mode, GPS status and
 * location permission. Each adapter reads only the current `value` of every LiveData when it is
 * called, and treats a null LiveData or null value as "not shown", "not loading" or "not granted".
 * The vertical and horizontal adapters split the screen by `ViewListMode`, so only one layout
 * family shows stations at a time. The two text adapters also read the filters held by a
 * `StationRepository` taken from Koin.
 */
package com.p97.ui.stations.bindingadapters

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.R
import com.p97.ui.stations.StationsViewModel
import com.p97.ui.stations.StationsViewModel.ViewListMode.HORIZONTAL
import com.p97.ui.stations.StationsViewModel.ViewListMode.VERTICAL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MapBindingAdapters : KoinComponent {

    /**
     * Resolved lazily from Koin on first access; only the two empty-state text adapters touch it.
     */
    private val stationRepository: StationRepository by inject()

    @JvmStatic
    @BindingAdapter("locationPermission", "gpsStatus", requireAll = true)
    fun hideIfNoGPS(
        view: View,
        permissionStatus: PermissionStatus?,
        gpsStatus: GPSStatus?
    ) {
        // Both checks must match exactly, so a null permission or GPS status hides the view.
        // INVISIBLE keeps its layout space, unlike GONE.
        val visible = PermissionStatus.GRANTED == permissionStatus && GPSStatus.ENABLED == gpsStatus

        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(
        "verticalListStations",
        "verticalListProgress",
        "verticalListMode"
    )
    /**
     * Shown only in VERTICAL mode with at least one station. While loading, only `isEnabled` is
     * cleared and visibility is left as it was, so an already visible list stays on screen but
     * disabled. Example: VERTICAL, 3 stations, inProgress true gives `isEnabled = false` with
     * visibility unchanged.
     */
    fun verticalStationsBottomList(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgressLiveData: LiveData<Boolean>?,
        modeLiveData: LiveData<StationsViewModel.ViewListMode?>?
    ) {
        val mode = modeLiveData?.value
        val list = listLiveData?.value
        val inProgress = inProgressLiveData?.value

        // A null mode or a null or empty list makes this false, which sends the view to GONE.
        val shouldDisplayList = (mode == VERTICAL && !list.isNullOrEmpty())
        when {
            shouldDisplayList && inProgress == true -> view.isEnabled = false
            shouldDisplayList && inProgress != true -> {
                view.isEnabled = true
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        "verticalBottomSheetStations",
        "verticalBottomSheetProgress",
        "verticalBottomSheetMode",
        "verticalBottomSheetLocationPermission"
    )
    fun verticalStationsBottomSheet(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgressLiveData: LiveData<Boolean>?,
        modeLiveData: LiveData<StationsViewModel.ViewListMode>?,
        isLocationPermissionGranted: LiveData<Boolean>?
    ) {
        // Runs before the permission check, so the view must carry a `BottomSheetBehavior` even
        // when it is about to be hidden; `from` throws if it does not.
        val bottomSheet = BottomSheetBehavior.from(view)

        val mode = modeLiveData?.value
        val list = listLiveData?.value
        val inProgress = inProgressLiveData?.value
        // A missing LiveData or a null value counts as permission not granted, which hides the
        // sheet.
        val isLocationPermissionTurnedOn = isLocationPermissionGranted?.value ?: false

        if (!isLocationPermissionTurnedOn) {
            view.visibility = View.GONE
            return
        }

        // Unlike the list adapters, loading also counts here: while in progress the sheet is
        // collapsed and hidden instead of disabled.
        val shouldDisplayList = (mode == VERTICAL && !list.isNullOrEmpty() && inProgress != true)
        if (shouldDisplayList) {
            // Only GONE is switched to VISIBLE; a sheet that is INVISIBLE stays INVISIBLE.
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            // Expanded after visibility is set, so the sheet opens once it is on screen.
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        "horizontalLocButtonStations",
        "horizontalLocButtonProgress",
        "horizontalLocButtonMode",
        "horizontalLocButtonGpsStatus",
        "horizontalLocButtonLocationPermission",
        requireAll = true
    )
    /**
     * The button appears only in HORIZONTAL mode with stations, and then only when permission is
     * GRANTED and GPS is ENABLED. Loading disables it but does not hide it.
     */
    fun horizontalModeLocationButton(
        view: FloatingActionButton,
        listLiveData: LiveData<List<Station>>?,
        inProgressLiveData: LiveData<Boolean>?,
        modeLiveData: LiveData<StationsViewModel.ViewListMode?>?,
        gpsStatusLiveData: LiveData<GPSStatus?>?,
        permissionStatusLiveData: LiveData<PermissionStatus?>?
    ) {
        val permissionStatus = permissionStatusLiveData?.value
        val inProgress = inProgressLiveData?.value
        val list = listLiveData?.value
        val mode = modeLiveData?.value
        val status = gpsStatusLiveData?.value
        val showButton = (mode == HORIZONTAL && !list.isNullOrEmpty())
        if (!showButton) {
            view.visibility = View.GONE
            return
        }
        val showLocIcon =
            (PermissionStatus.GRANTED == permissionStatus && GPSStatus.ENABLED == status)
        view.visibility = if (showLocIcon) View.VISIBLE else View.GONE
        // There is no else branch, so when the button is hidden its `isEnabled` keeps its previous
        // value.
        when {
            showLocIcon && inProgress == true -> view.isEnabled = false
            showLocIcon && inProgress != true -> view.isEnabled = true
        }
    }

    @JvmStatic
    @BindingAdapter(
        "horizontalListStations",
        "horizontalListProgress",
        "horizontalListMode",
        "horizontalListLocationPermission",
        requireAll = true
    )
    /**
     * Permission is checked first and hides the list on its own; after that the logic matches the
     * vertical list, with HORIZONTAL as the mode.
     */
    fun horizontalStationsList(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgressLiveData: LiveData<Boolean>?,
        modeLiveData: LiveData<StationsViewModel.ViewListMode?>?,
        isLocationPermissionGranted: LiveData<Boolean>?
    ) {
        val mode = modeLiveData?.value
        val inProgress = inProgressLiveData?.value
        val list = listLiveData?.value
        val isLocationPermissionTurnedOn = isLocationPermissionGranted?.value ?: false

        if (!isLocationPermissionTurnedOn) {
            view.visibility = View.GONE
            return
        }
        val shouldDisplayList = (mode == HORIZONTAL && !list.isNullOrEmpty())

        when {
            shouldDisplayList && inProgress == true -> view.isEnabled = false
            shouldDisplayList && inProgress != true -> {
                view.isEnabled = true
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("listEmptyState", "listEmptyStateInProgress", requireAll = true)
    fun listEmptyState(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgress: LiveData<Boolean>?,
    ) {
        // Loading takes priority: the empty state is hidden while in progress, even when the list
        // is empty. Example: inProgress null and list null gives VISIBLE.
        val isLoading = inProgress?.value
        val isListEmpty = listLiveData?.value.isNullOrEmpty()

        when {
            isLoading == true -> view.visibility = View.INVISIBLE
            !isListEmpty -> view.visibility = View.INVISIBLE
            else -> view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(
        "buttonEmptyState",
        "buttonEmptyStateInProgress",
        "buttonEmptyStateGpsStatus",
        "buttonEmptyStateLocationPermission",
        requireAll = true
    )
    /**
     * Branches are checked in order: loading, then a non-empty list, then permission together with
     * GPS. The button is visible only when not loading, the list is empty or null, permission is
     * GRANTED and GPS is ENABLED.
     */
    fun buttonEmptyState(
        view: FloatingActionButton,
        listLiveData: LiveData<List<Station>>?,
        inProgressLiveData: LiveData<Boolean>?,
        gpsStatusLiveData: LiveData<GPSStatus?>?,
        permissionStatusLiveData: LiveData<PermissionStatus?>?
    ) {
        val permissionStatus = permissionStatusLiveData?.value
        val inProgress = inProgressLiveData?.value
        val list = listLiveData?.value
        val gpsStatus = gpsStatusLiveData?.value

        when {
            inProgress == true -> view.visibility = View.INVISIBLE
            !list.isNullOrEmpty() -> view.visibility = View.INVISIBLE
            PermissionStatus.GRANTED == permissionStatus && GPSStatus.ENABLED == gpsStatus -> {
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("listEmptyStateTitle")
    fun listEmptyStateTitle(
        textView: TextView,
        listLiveData: LiveData<List<Station>>?
    ) {
        // When stations exist the text is left untouched, so whatever it held before stays.
        val isListEmpty = listLiveData?.value.isNullOrEmpty()
        if (!isListEmpty) return

        // The filtered message is used only when the repository's current filters report
        // `isFilterOn` true; a null filters value or filters switched off gives the generic empty
        // title.
        if (stationRepository.filters.value != null && stationRepository.filters.value?.isFilterOn == true) {
            textView.text = getLocalizedString(R.string.pzv5_map_stores_filtered_title)
        } else {
            textView.text = getLocalizedString(R.string.map_stores_empty_title)
        }
    }

    @JvmStatic
    @BindingAdapter("listEmptyStateSubtitle")
    fun listEmptyStateSubtitle(
        textView: TextView,
        listLiveData: LiveData<List<Station>>?
    ) {
        val isListEmpty = listLiveData?.value.isNullOrEmpty()
        if (!isListEmpty) return

        // Uses the same filter test as `listEmptyStateTitle`, so the title and subtitle always
        // pick the filtered or the generic variant together.
        if (stationRepository.filters.value != null && stationRepository.filters.value?.isFilterOn == true) {
            textView.text = getLocalizedString(R.string.pzv5_map_stores_filtered_subtitle)
        } else {
            textView.text = getLocalizedString(R.string.map_stores_empty_subtitle)
        }
    }
}
