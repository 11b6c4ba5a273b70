/*
 * Keeps a view model's location state in step with the coarse location permission and the GPS
 * switch. One lazily built kpermissions request serves the fragment, which listens to it. Every
 * result, whether from the listener, a GPS change or the check on resume, goes through
 * handlePermissionResult, which reports the outcome to the view model. The view model's GPS and
 * permission LiveData then drive this fragment: a rationale status while GPS is on opens a dialog,
 * and tryAccessLocation chooses between location settings, app permission settings and a new
 * request.
 */
package com.p97.ui.base.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allPermanentlyDenied
import com.fondesa.kpermissions.allRequestRequired
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.ui.base.R
import com.p97.ui.base.viewmodel.LocationAwareViewModel
import androidx.databinding.ViewDataBinding

abstract class LocationAwareFragment<VM : LocationAwareViewModel, VB : ViewDataBinding> : MvvmFragment<VM, VB>(),
    PermissionRequest.Listener {

    /**
     * Built on first access, which happens in onViewCreated, and the same request instance is used
     * for every later check and send.
     */
    private val permissionRequest: PermissionRequest by lazy {
        permissionsBuilder(Manifest.permission.ACCESS_COARSE_LOCATION).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionRequest.addListener(this)
        initLocationListeners()
    }

    override fun onResume() {
        super.onResume()
        checkPermissionOnResume()
    }

    private fun initLocationListeners() {
        receive(viewModel.gpsStatus) { status ->
            if (status == GPSStatus.ENABLED) {
                // Goes through the listener callback so that sendrequest is true, which lets a
                // fresh check send the request at once if it is still needed, for example right
                // after the user turns GPS on.
                onPermissionsResult(permissionRequest.checkStatus())
            }
        }
        receive(viewModel.locationPermissionStatus) { status ->
            if (status == PermissionStatus.RATIONALE && viewModel.gpsStatus.value == GPSStatus.ENABLED) {
                showLocationPermissionRationaleDialog()
            }
        }
    }

    private fun checkPermissionOnResume() {
        // On resume the status is only reported, never requested. Because sendrequest is false,
        // the first branch of handlePermissionResult is skipped, so coming back from settings or
        // the system dialog does not prompt again.
        handlePermissionResult(permissionRequest.checkStatus(), sendrequest = false)
    }

    private fun showLocationPermissionRationaleDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_location_rationale_dialog_title))
            .setMessage(localized(R.string.pzv5_location_rationale_dialog_message))
            .setPositiveButton(localized(R.string.pzv5_enable_bttn)) { d, _ ->
                d.dismiss()
                sendPermissionRequest()
            }
            .setNegativeButton(localized(R.string.pzv5_cancel)) { d, _ ->
                d.dismiss()
            }
            .show()
    }

    fun tryAccessLocation() {
        when {
            viewModel.gpsStatus.value == GPSStatus.DISABLED -> {
                Launcher.openLocationSettings(requireContext())
            }
            else -> {
                // Any status other than RATIONALE, DENIED or BLOCKED, null included, does nothing.
                handlePermissionStatus(viewModel.locationPermissionStatus.value)
            }
        }
    }

    private fun handlePermissionStatus(status: PermissionStatus?) {
        when (status) {
            PermissionStatus.RATIONALE -> sendPermissionRequest()
            PermissionStatus.DENIED -> sendPermissionRequest()
            // A blocked permission is not requested again; the app's permission settings screen is
            // opened instead.
            PermissionStatus.BLOCKED -> Launcher.openPermissionSettings(requireContext())
            else -> {}
        }
    }

    private fun sendPermissionRequest() {
        permissionRequest.send()
    }

    override fun onPermissionsResult(result: List<com.fondesa.kpermissions.PermissionStatus>) {
        handlePermissionResult(result, true)
    }

    /**
     * The first matching branch wins. A result that still needs a request arrives with sendrequest
     * true, so it triggers send() and reports nothing to the view model. If no branch matches,
     * nothing happens.
     */
    private fun handlePermissionResult(result: List<com.fondesa.kpermissions.PermissionStatus>, sendrequest: Boolean) {
        when {
            sendrequest && result.allRequestRequired() -> sendPermissionRequest()
            result.allGranted() -> viewModel.locationServicesEnabled()
            result.allShouldShowRationale() -> viewModel.locationRationaleRequired()
            result.allPermanentlyDenied() -> viewModel.locationPermissionBlocked()
            result.allDenied() -> viewModel.locationPermissionDenied()
        }
    }
}
