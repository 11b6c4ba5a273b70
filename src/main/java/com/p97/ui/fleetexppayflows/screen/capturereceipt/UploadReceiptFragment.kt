/*
 * Captures a receipt photo with the camera and hands it to the view model, whose state drives the
 * Compose screen. On first creation it checks the camera permission and requests it if needed. It
 * then creates a temporary JPEG in the cache directory, exposes it through a FileProvider uri,
 * lets camera apps write to it, and launches the take-picture contract. The pending uri survives
 * recreation through saved instance state, so the result callback can still find the file. Retake
 * reruns the permission-and-open path, and finishing pops the back stack with a true result under
 * UPLOAD_RESULT_KEY.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.utils.ImageCompressionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UploadReceiptFragment : ComposeBaseFragment() {
    private val viewModel by viewModel<UploadReceiptViewModel>()

    companion object {
        const val UPLOAD_RESULT_KEY = "UPLOAD_RESULT_KEY"
        private const val PENDING_PHOTO_URI_KEY = "PENDING_PHOTO_URI_KEY"
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            val baseState = viewModel.baseState.collectAsStateWithLifecycle().value

            UploadReceiptScreen(
                uiState = uiState,
                baseState = baseState,
                onCloseButtonClick = { goBack() },
                onRetakeClick = { ensureCameraPermissionAndOpen() },
                obtainEvent = viewModel::obtainEvent,
                navigateToDetails = { closeWithResult() },
                effectFlow = viewModel.effectFlow
            )
        }
    }

    /**
     * Uri the camera writes into: set just before launch, read and cleared in the take-picture
     * callback, and saved so a recreated fragment still knows it.
     */
    private var pendingPhotoUri: Uri? = null

    /**
     * A denied permission does nothing, so the screen stays open with no photo until Retake asks
     * again.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCameraForReceiptPhoto()
    }

    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = pendingPhotoUri
        // Cleared before use so a later callback cannot pick up the uri of an earlier capture.
        pendingPhotoUri = null

        if (success && uri != null) {
            // The file is compressed in place before the uri reaches the view model, so the view
            // model gets the processed file.
            ImageCompressionUtils.compressImageFile(requireContext(), uri)
            viewModel.onPhotoCaptured(uri)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        pendingPhotoUri = savedInstanceState?.getParcelable(PENDING_PHOTO_URI_KEY)
        // Only a fresh creation opens the camera; after recreation a capture may already be under
        // way or finished, and opening again would start a second one.
        if (savedInstanceState == null) ensureCameraPermissionAndOpen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PENDING_PHOTO_URI_KEY, pendingPhotoUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun ensureCameraPermissionAndOpen() {
        if (isCameraPermissionGranted()) {
            openCameraForReceiptPhoto()
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun openCameraForReceiptPhoto() {
        val imageFile = createImageFile(requireContext())
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            imageFile
        )

        // Stored before launching, because the take-picture callback gets only a success flag and
        // not the uri.
        pendingPhotoUri = photoUri

        // Let camera apps read and write our FileProvider uri
        val resInfoList = requireContext().packageManager.queryIntentActivities(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            PackageManager.MATCH_DEFAULT_ONLY
        )

        // Every activity that answers ACTION_IMAGE_CAPTURE gets read and write access, since the
        // launcher does not say in advance which camera app will handle the request.
        for (resolveInfo in resInfoList) {
            val pkg = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(pkg, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        takePictureLauncher.launch(photoUri)
    }

    private fun createImageFile(ctx: Context): File {
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = ctx.cacheDir
        // createTempFile puts a random part between the prefix and ".jpg", so two photos taken in
        // the same second still get different files.
        return File.createTempFile("receipt_${ts}_", ".jpg", dir).apply {
            // deleteOnExit runs only when the process's JVM ends, so files in the cache may remain
            // until then.
            deleteOnExit()
        }
    }

    private fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun closeWithResult() {
        // The result is set before popping so the previous destination can read it under
        // UPLOAD_RESULT_KEY when it resumes.
        setNavigationResult(
            result = true,
            key = UPLOAD_RESULT_KEY
        )
        findNavController().popBackStack()
    }



}
