/*
 * Hosts the docket details Compose screen and turns its callbacks into navigation to other
 * destinations. A fuel-session view model scoped to the fleet nav graph is passed into this
 * screen's own view model. That view model supplies UI state, base state and an event flow whose
 * errors appear as toasts. Photo URIs returned from the capture screen are forwarded for upload,
 * and each resume after the first refreshes the docket.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.observeNavigationResult
import com.p97.common.utils.shortToast
import com.p97.fleet.domain.models.DocketType
import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.ComposeBaseViewEvent
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocketDetailsFragment : ComposeBaseFragment() {

    /**
     * Scoped to the nav graph, so it outlives this fragment and lasts as long as that graph's back
     * stack entry.
     */
    private val vm: SharedFuelSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)

    /**
     * Created lazily with vm as its parameter, so vm is resolved the first time this view model is
     * accessed.
     */
    private val viewModel: DocketDetailsViewModel by viewModel {
        parametersOf(vm)
    }

    /**
     * Held only in the fragment instance, so a recreated fragment also skips its first resume.
     */
    private var firstOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Photo URIs come back from the capture screen under this key and are uploaded, once.
        observeNavigationResult<ArrayList<Uri>>("UPLOAD_PHOTOS_RESULT_KEY", isSticky = false) {
            viewModel.uploadMaintenanceOtherPhotos(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh the docket only when returning to this screen, not on the first open
        if (firstOpen) {
            firstOpen = false
            return
        }
        viewModel.updateDocket()
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme(false) {
            val context = LocalContext.current
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val baseState = viewModel.baseState.collectAsStateWithLifecycle()
            val baseEventFlow = viewModel.baseEventFlow
            // Keyed on the flow reference, so collection restarts only if that object changes;
            // events other than Error are ignored.
            LaunchedEffect(baseEventFlow) {
                viewModel.baseEventFlow
                    .collect {
                        when (it) {
                            is ComposeBaseViewEvent.Error -> {
                                context.shortToast(it.error)
                            }
                        }
                    }
            }

            // Receipt taps reuse the photo viewer with DocketType.Fuel, while other photos arrive
            // with their own type.
            DocketDetailsScreen(
                uiState = uiState.value,
                baseState = baseState.value,
                navigateToUploadReceipt = this::openUploadReceiptScreen,
                navigateToReceipt = {
                    openPhotoViewerScreen(it, DocketType.Fuel)
                },
                navigateToOtherPhotos = this::openPhotoViewerScreen,
                navigateToUploadMaintenanceOther = this::openUploadMaintenanceOtherPhotos,
                onBackButtonClick = this::goBack,
            )
        }
    }

    private fun openPhotoViewerScreen(imageIds: List<String>, docketType: DocketType) {
        // The string picked by type becomes the viewer's content description; for example,
        // Maintenance yields the localized maintenance-photos text.
        val contentDescriptionRes = getString(
            when (docketType) {
                DocketType.Maintenance -> R.string.pzv5_view_maintenance_photos
                DocketType.Other -> R.string.pzv5_view_other_photos
                DocketType.Fuel -> R.string.pzv5_view_receipt_photos
            }
        ).localized()
        val action = DocketDetailsFragmentDirections.actionDocketDetailsFragmentToPhotoViewerFragment(
            imageIds.toTypedArray(),
            contentDescriptionRes
        )
        findNavController().navigate(action)
    }

    private fun openUploadReceiptScreen(appTransactionId: String) {
        val action = DocketDetailsFragmentDirections.actionDocketDetailsFragmentToUploadReceiptFragment(appTransactionId)
        findNavController().navigate(action)
    }

    private fun openUploadMaintenanceOtherPhotos(docketType: DocketType) {
        val (titleRes, messageRes) = when (docketType) {
            DocketType.Maintenance -> {
                R.string.pzv5_upload_maintenance_photos_title to R.string.pzv5_upload_maintenance_photos_message

            }

            DocketType.Other -> {
                R.string.pzv5_upload_other_photos_title to R.string.pzv5_upload_other_photos_message
            }

            // Fuel dockets have no capture flow, so the call returns without navigating.
            DocketType.Fuel -> return
        }
        // The capture screen gets the localized title and message plus the photo URLs already in
        // the UI state, as an array.
        val action = DocketDetailsFragmentDirections.actionDocketDetailsFragmentToCapturePhotosFragment(
            getString(titleRes).localized(),
            getString(messageRes).localized(),
            viewModel
                .getOtherPhotoUrlsFromUiState()
                .toTypedArray()
        )
        findNavController().navigate(action)
    }

    private fun goBack() {
        // Pops this destination off the back stack without passing a result back.
        findNavController().popBackStack()
    }

}
