/*
 * Hosts the Compose fuel payment screen and turns its callbacks into navigation: fuel type
 * selection, camera capture of odometer and licence plate, receipt upload, home and wallet
 * selection. Two view models cooperate: a session model scoped to the navigation graph and shared
 * with other destinations, and a screen model built with that shared model as its parameter.
 * Camera capture first checks the CAMERA permission. If it is missing, the fragment records which
 * capture was asked for and requests the permission, and the result callback resumes that capture.
 * Scanned values come back as navigation results keyed by the same strings passed as readingType,
 * and each is stored in the session and forwarded to the screen model as an event.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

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
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FuelPayFlowFragment : ComposeBaseFragment() {

    /**
     * Scoped to the nav_fleetexppayflows graph, so the same instance and its session stay alive
     * while that graph is on the back stack.
     */
    private val vm: SharedFuelSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)
    /**
     * Receives the shared session model as a parameter, so both models work on the same session.
     */
    private val viewModel: FuelPayFlowViewModel by viewModel { parametersOf(vm) }
    /**
     * The permission callback only receives a boolean, so this records which capture to resume. It
     * is written to the instance state so that it survives recreation.
     */
    private var launchedCameraTypePermission: String? = null

    // Once the camera permission is granted, resume the capture that asked for it.
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (granted) {
            // Only the exact odometer key resumes the odometer capture; any other value, including
            // null, resumes the plate capture.
            if (launchedCameraTypePermission == "capturedOdometer")
                openOdometerCameraReading()
            else
                openPlateCameraReading()
        }
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()
            // Feeds the screen's transferNumberValid parameter.
            val isNextButtonEnabled by viewModel.isNextButtonEnabledFlow.collectAsStateWithLifecycle()

            FuelPayFlowScreen(
                uiState = state,
                baseState = baseState,
                baseEventFlow = viewModel.baseEventFlow,
                transferNumberValid = isNextButtonEnabled,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                openFuelTypesScreen = ::openFuelTypesScreen,
                openOdometerCameraReading = ::openOdometerCameraReading,
                openPlateCameraReading = ::openPlateCameraReading,
                onNextPaymentSuccess = ::openUploadReceiptScreen,
                onDoneClicked = ::openHomeScreen,
                onUpdatePayment = ::openWalletSelection
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("launchedCameraTypePermission", launchedCameraTypePermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores the pending capture type saved by onSaveInstanceState, so a permission result
        // delivered after recreation resumes the right capture.
        savedInstanceState?.getString("launchedCameraTypePermission")?.let { launchedCameraTypePermission = it }
        // The key matches the readingType sent to the camera screen, and a null result is ignored.
        // Typed text wins over recognized text: manualText 12345 with recognizedText 12845 sends
        // 12345, while a null manualText sends the recognized text.
        observeNavigationResult<ScanningResult>("capturedOdometer") {
            it?.let {
                vm.setOdometerScanResult(it)
                viewModel.obtainEvent(
                    UiEvent.OnOdometerValueCaptured(it.manualText ?: it.recognizedText)
                )
            }
        }
        // Handled the same way as the odometer result, keyed by the plate reading type.
        observeNavigationResult<ScanningResult>("capturedLicensePlate") {
            it?.let {
                vm.setPlateScanResult(it)
                viewModel.obtainEvent(
                    UiEvent.OnPlateValueCaptured(it.manualText ?: it.recognizedText)
                )
            }
        }
    }

    private fun openFuelTypesScreen() {
        findNavController().navigate(R.id.action_fuelPayFlowFragment_to_selectFuelFragment)
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun openOdometerCameraReading() {
        // Without the permission nothing navigates yet. Once the permission is granted, the
        // launcher callback calls this method again, and the check then passes.
        if (!isCameraPermissionGranted()) {
            launchedCameraTypePermission = "capturedOdometer"
            launcher.launch(Manifest.permission.CAMERA)
        }
        else
            with(findNavController()) {
                navigate(
                    FuelPayFlowFragmentDirections.actionFuelPayFlowFragmentToFragmentCameraReading(
                        readingType = "capturedOdometer"
                    )
                )
            }
    }

    private fun openPlateCameraReading() {
        if (!isCameraPermissionGranted()) {
            launchedCameraTypePermission = "capturedLicensePlate"
            launcher.launch(Manifest.permission.CAMERA)
        }
        else
            with(findNavController()) {
                navigate(
                    FuelPayFlowFragmentDirections.actionFuelPayFlowFragmentToFragmentCameraReading(
                        readingType = "capturedLicensePlate"
                    )
                )
            }
    }

    private fun openUploadReceiptScreen() {
        val session = vm.session.value

        // If the session has no transaction id yet, the click does nothing.
        session.appTransactionId?.let {
            with(findNavController()) {
                navigate(
                    FuelPayFlowFragmentDirections.actionFuelPayFlowFragmentToUploadReceiptFragment(
                        appTransactionId = it
                    )
                )
            }
        }
    }

    private fun openDocketDetailsScreen() {
        val session = vm.session.value

        session.appTransactionId?.let {
            with(findNavController()) {
                navigate(
                    FuelPayFlowFragmentDirections.actionFuelPayFlowFragmentToDocketDetailsFragment(
                        appTransactionId = it
                    )
                )
            }
        }
    }

    private fun openHomeScreen() {
        // Navigates by deep link URI, so the destination is found through the navigation graph's
        // deep link matching rather than an action id.
        findNavController().navigate(Uri.parse("p97://HomeFragment"))
    }

    private fun openWalletSelection() {
        findNavController().navigate(Uri.parse("p97://wallet/select"))
    }

    /**
     * Pops one entry off this fragment's navigation back stack.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }
}
