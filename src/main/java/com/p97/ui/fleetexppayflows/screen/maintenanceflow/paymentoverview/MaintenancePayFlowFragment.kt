/*
 * Hosts the maintenance payment overview Compose screen and turns its callbacks into navigation to
 * service selection, photo capture, camera readers, receipt upload, docket details and wallet
 * selection. A session view model scoped to the navigation graph holds state shared across the
 * flow, and the screen view model is built with that session as a parameter. Results from other
 * screens come back through navigation result keys and are written into the session, sent as
 * screen events, or both. Camera readers first check the camera permission; if it is missing, the
 * fragment records which reader asked, requests the permission, and reopens that reader once it is
 * granted.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.observeNavigationResult
import com.p97.fleet.domain.models.FuelProduct
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiEvent
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.SharedMaintenanceSessionViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MaintenancePayFlowFragment : ComposeBaseFragment() {

    /**
     * Scoped to the navigation graph, so this session is shared with the other screens in the flow
     * and outlives this fragment while the graph stays on the back stack.
     */
    private val vm: SharedMaintenanceSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)
    /**
     * The factory receives the shared session view model, so the session is resolved first, the
     * first time this screen view model is used.
     */
    private val viewModel: MaintenancePayFlowViewModel by viewModel { parametersOf(vm) }

    /**
     * This records which reader asked for camera permission, so the grant callback can resume that
     * reader. It is saved in the instance state, so it survives recreation.
     */
    private var launchedCameraTypePermission: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. A denial does nothing; on a grant, any value other than
     * "capturedOdometer", including null, opens the plate reader.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            when (launchedCameraTypePermission) {
                "capturedOdometer" -> openOdometerCameraReading()
                else -> openPlateCameraReading()
            }
        }
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // These flows are collected only while the lifecycle is at least STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()
            val isNextButtonEnabled by viewModel.isNextButtonEnabledFlow.collectAsStateWithLifecycle()
            // The receipt retry callback leads to docket details, and dismissing the not-approved
            // docket leads to wallet selection.
            MaintenancePayFlowScreen(
                uiState = uiState,
                baseState = baseState,
                isNextEnabled = isNextButtonEnabled,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onServiceClick = ::openServiceSelectionScreen,
                onPhotosClick = ::openServicePhotos,
                onPlateClick = ::openPlateCameraReading,
                onOpenOdometerCameraReading = ::openOdometerCameraReading,
                onUploadReceiptClick = ::openUploadReceiptScreen,
                onUploadReceiptRetry = ::openDocketDetailsScreen,
                onDocketNotApprovedDismiss = ::openWalletSelection
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onViewCreated reads back.
        outState.putString("launchedCameraTypePermission", launchedCameraTypePermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is only overwritten when a non-null value was saved.
        savedInstanceState?.getString("launchedCameraTypePermission")?.let { launchedCameraTypePermission = it }

        // The chosen service goes straight into the shared session, not into the screen view
        // model.
        observeNavigationResult<FuelProduct>("selectedService") { selectedService ->
            vm.setSelectedService(selectedService)
        }

        // A null result is ignored. This key is the same string passed as readingType when opening
        // the reader.
        observeNavigationResult<ScanningResult?>("capturedOdometer") {
            it?.let {
                vm.setOdometerScanResult(it)
                // Manual text takes precedence: a manualText of "12345" is sent even if
                // recognizedText differs, and recognizedText is used only when manualText is null.
                viewModel.obtainEvent(UiEvent.OnOdometerValueCaptured(it.manualText ?: it.recognizedText))
            }
        }

        // This key matches the readingType value used by openPlateCameraReading.
        observeNavigationResult<ScanningResult?>("capturedLicensePlate") {
            it?.let {
                vm.setPlateScanResult(it)
                // The same precedence applies as for the odometer: manual text first, then
                // recognized text.
                viewModel.obtainEvent(UiEvent.OnPlateValueCaptured(it.manualText ?: it.recognizedText))
            }
        }

        // The returned list of photo URIs is handed to the screen view model as an event.
        observeNavigationResult<ArrayList<Uri>>("UPLOAD_PHOTOS_RESULT_KEY") {
            viewModel.obtainEvent(UiEvent.OnPhotosCaptured(it))
        }
    }

    private fun openWalletSelection() {
        // Opens wallet selection by deep link, not by a graph action.
        findNavController().navigate(Uri.parse("p97://wallet/select"))
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun openServiceSelectionScreen() {
        findNavController().navigate(R.id.action_maintenancePayFlowFragment_to_maintenanceTypesSelectionFragment)
    }

    private fun openServicePhotos() {
        // The photos already in the UI state are passed as an array argument, together with a
        // localized title and message.
        val arrayUri = viewModel.uiState.value.servicePhotos.toTypedArray()
        val direction = MaintenancePayFlowFragmentDirections.actionMaintenancePayFlowFragmentToCapturePhotosFragment(
            getLocalizedString(R.string.pzv5_upload_maintenance_photos_title),
            getLocalizedString(R.string.pzv5_upload_maintenance_photos_message),
            arrayUri
        )
        findNavController().navigate(direction)
    }

    private fun isCameraPermissionGranted() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

    private fun openPlateCameraReading() {
        // Without the permission, the reader type is recorded and the method returns; the grant
        // callback calls this method again, which then navigates.
        if (!isCameraPermissionGranted()) {
            launchedCameraTypePermission = "capturedLicensePlate"
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val direction = MaintenancePayFlowFragmentDirections.actionMaintenancePayFlowFragmentToFragmentCameraReading(
            readingType = "capturedLicensePlate"
        )
        findNavController().navigate(direction)
    }

    private fun openOdometerCameraReading() {
        if (!isCameraPermissionGranted()) {
            launchedCameraTypePermission = "capturedOdometer"
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val direction = MaintenancePayFlowFragmentDirections.actionMaintenancePayFlowFragmentToFragmentCameraReading(
            readingType = "capturedOdometer"
        )
        findNavController().navigate(direction)
    }

    private fun openUploadReceiptScreen() {
        // Without a transaction id in the session, the tap does nothing.
        val appTransactionId = vm.session.value.appTransactionId ?: return
        val direction = MaintenancePayFlowFragmentDirections.actionMaintenancePayFlowFragmentToUploadReceiptFragment(appTransactionId)
        findNavController().navigate(direction)
    }

    private fun openDocketDetailsScreen() {
        // As with the receipt screen, this returns silently when the session has no transaction
        // id.
        val appTransactionId = vm.session.value.appTransactionId ?: return
        val direction = MaintenancePayFlowFragmentDirections.actionMaintenancePayFlowFragmentToDocketDetailsFragment(appTransactionId)
        findNavController().navigate(direction)
    }
}
