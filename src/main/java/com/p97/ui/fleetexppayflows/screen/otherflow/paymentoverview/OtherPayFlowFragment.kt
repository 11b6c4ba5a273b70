/*
 * Hosts the Compose payment overview screen of the other pay flow and turns its clicks into
 * navigation. Two view models cooperate: a session view model scoped to the flow's navigation
 * graph, which child screens share and which outlives this screen, and a screen view model created
 * with that session model as its parameter. Results from the service picker, the camera reading
 * screen and the photo screen are stored in the session, passed to the screen model as UI events,
 * or both. Camera screens open only once CAMERA permission is granted, and the pending camera kind
 * survives recreation so the permission callback resumes the right one.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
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
import com.p97.ui.fleetexppayflows.screen.otherflow.SharedOtherSessionViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OtherPayFlowFragment : ComposeBaseFragment() {


    /**
     * Scoped to the nav_fleetexppayflows graph, so every destination in that graph gets this same
     * instance while the graph stays on the back stack.
     */
    private val vm: SharedOtherSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)

    /**
     * Created lazily on first access, which also resolves the graph-scoped session model, so it
     * must not be touched before the fragment is attached to its navigation graph.
     */
    private val viewModel: OtherPayFlowViewModel by viewModel { parametersOf(vm) }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending camera kind if the activity is recreated while the permission dialog
        // is open, so the launcher callback can still tell which camera screen to open.
        outState.putString("launchedCameraTypePermission", launchedCameraTypePermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is restored only when one was saved; otherwise the field keeps its null
        // default.
        savedInstanceState?.getString("launchedCameraTypePermission")?.let { launchedCameraTypePermission = it }
        // The chosen service is handed to the session as received, with no null check.
        observeNavigationResult<FuelProduct>("selectedService") {
            vm.setSelectedService(it)
        }
        observeNavigationResult<ScanningResult>("capturedOdometer") {
            // A null result is ignored, so neither the session nor the screen model is updated.
            it?.let { capturedValue ->
                vm.setOdometerScanResult(capturedValue)
                // Manually entered text takes priority: with manualText "12345" and recognizedText
                // "12845" the event carries "12345", and only a null manualText falls back to the
                // recognized text.
                val odometerValue = it.manualText ?: it.recognizedText
                viewModel.obtainEvent(UiEvent.OnOdometerValueCaptured(odometerValue))
            }
        }
        observeNavigationResult<ScanningResult>("capturedLicensePlate") {
            it?.let { plateScanResult ->
                vm.setPlateScanResult(plateScanResult)
                val plateValue = plateScanResult.manualText ?: plateScanResult.recognizedText
                viewModel.obtainEvent(UiEvent.OnPlateValueCaptured(plateValue))
            }
        }
        // The photo list goes to the screen model as a UI event and is not stored in the session.
        observeNavigationResult<ArrayList<Uri>>("UPLOAD_PHOTOS_RESULT_KEY") { photosList ->
            viewModel.obtainEvent(UiEvent.OnPhotosCaptured(photosList))
        }
    }

    fun openWalletSelection() {
        findNavController().navigate(Uri.parse("p97://wallet/select"))
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Lifecycle-aware collection pauses while the screen is below STARTED, and Compose
            // recomposes whenever a new state arrives.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()
            val isNextButtonEnabled: Boolean by viewModel.isNextButtonEnabledFlow
                .collectAsStateWithLifecycle()
            // Passed on as a flow rather than collected here, so the screen itself consumes
            // one-off events.
            val baseEventFlow = viewModel.baseEventFlow
            OtherPayFlowScreen(
                uiState = uiState,
                baseState = baseState,
                baseEventFlow = baseEventFlow,
                nextEnabled = isNextButtonEnabled,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onServiceClick = ::openServiceSelectionScreen,
                onPhotosClick = ::openServicePhotos,
                onPlateClick = ::openPlateCameraReading,
                onPromptClick = ::openOdometerCameraReading,
                onUploadReceiptSubmit = ::openUploadReceiptScreen,
                onUploadReceiptRetry = ::openDocketDetailsScreen,
                onDocketNotApprovedAction = ::openWalletSelection
            )

        }
    }

    fun goBack() {
        findNavController().popBackStack()
    }

    fun openServiceSelectionScreen() {
        findNavController().navigate(R.id.action_otherPayFlowFragment_to_serviceSelectionFragment)
    }

    fun openServicePhotos() {
        // Sends a snapshot of the current photos so the capture screen opens with them; its result
        // comes back under UPLOAD_PHOTOS_RESULT_KEY.
        val photoList = viewModel.uiState.value.servicePhotos.toTypedArray()
        val action =
            OtherPayFlowFragmentDirections.actionOtherPayFlowFragmentToCapturePhotosFragment(
                title = getLocalizedString(R.string.pzv5_upload_other_photos_title),
                description = getLocalizedString(R.string.pzv5_upload_other_photos_message),
                photos = photoList
            )
        findNavController().navigate(action)
    }


    /**
     * Holds the result key of the camera flow that is waiting for permission; null means none has
     * been recorded.
     */
    private var launchedCameraTypePermission: String? = null

    // Once the camera permission is granted, resume the camera flow that asked for it
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) return@registerForActivityResult
            // Any value other than "capturedOdometer", including null, resumes the plate camera.
            when (launchedCameraTypePermission) {
                "capturedOdometer" -> openOdometerCameraReading()
                else -> openPlateCameraReading()
            }
        }

    /**
     * Checked on every call rather than cached, so permissions revoked in system settings are
     * picked up.
     */
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun openPlateCameraReading() {
        if (isCameraPermissionGranted().not()) {
            // This key marks the request for the permission callback, and the camera screen
            // receives the same key, which matches the result observed for plates in
            // onViewCreated.
            launchedCameraTypePermission = "capturedLicensePlate"
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        findNavController().navigate(
            OtherPayFlowFragmentDirections.actionOtherPayFlowFragmentToFragmentCameraReading(
                "capturedLicensePlate"
            )
        )
    }

    fun openOdometerCameraReading() {
        if (isCameraPermissionGranted().not()) {
            // This key matches the odometer result observer in onViewCreated and the branch taken
            // by the permission callback.
            launchedCameraTypePermission = "capturedOdometer"
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        findNavController().navigate(
            OtherPayFlowFragmentDirections.actionOtherPayFlowFragmentToFragmentCameraReading(
                "capturedOdometer"
            )
        )
    }

    fun openUploadReceiptScreen() {
        // With no appTransactionId, nothing happens.
        val transactionId = vm.session.value.appTransactionId ?: return
        val action = OtherPayFlowFragmentDirections.actionOtherPayFlowFragmentToUploadReceiptFragment(
            appTransactionId = transactionId
        )
        findNavController().navigate(action)
    }

    fun openDocketDetailsScreen() {
        // Same precondition as the receipt screen: a session with a transaction id.
        val transactionId = vm.session.value.appTransactionId ?: return
        val action = OtherPayFlowFragmentDirections.actionOtherPayFlowFragmentToDocketDetailsFragment(appTransactionId = transactionId)
        findNavController().navigate(action)
    }
}
