/*
 * Lets the user take one or more photos with the device camera and returns the collected photo
 * URIs to the previous screen. Each capture first checks the camera permission, then creates a
 * temporary JPEG in the cache directory, exposes it through FileProvider, grants camera apps
 * access to it and launches the TakePicture contract. The URI of the capture in progress is kept
 * in pendingPhotoUri and saved with the instance state, so the result callback can still find it
 * after the fragment is recreated. On success the file is passed to ImageCompressionUtils and then
 * to the view model, and submitting hands a copy of the view model's list back through the
 * navigation result.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.utils.ImageCompressionUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class CapturePhotosFragment : ComposeBaseFragment() {

    private val viewModel by viewModel<CapturePhotosViewModel>()

    /**
     * Content URI of the file given to the camera for the current capture, or null when none is
     * pending; it is set just before launching and cleared in the takePictureLauncher callback.
     */
    private var pendingPhotoUri: Uri? = null

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()
            val imageLoader = viewModel.imageLoader

            CapturePhotosScreen(
                uiState = uiState,
                baseState = baseState,
                imageLoader = imageLoader,
                onCloseButtonClick = { goBack() },
                onAddMoreClicked = { ensureCameraPermissionAndOpen() },
                obtainEvent = viewModel::obtainEvent,
                onSubmitClicked = ::closeWithResult
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture URI so that a camera result delivered after recreation still maps
        // to its file.
        savedInstanceState?.getString(KEY_PENDING_PHOTO_URI)?.let { pendingPhotoUri = Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingPhotoUri?.let { outState.putString(KEY_PENDING_PHOTO_URI, it.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the camera right away when there are no photos yet and no capture is in progress
        if (viewModel.uiState.value.photoUriList.isEmpty() && pendingPhotoUri == null) {
            ensureCameraPermissionAndOpen()
        }
    }

    private fun ensureCameraPermissionAndOpen() {
        if (isCameraPermissionGranted()) {
            openCameraForPhoto()
        } else {
            // The permission callback in launcher continues to openCameraForPhoto only if the user
            // grants access.
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun openCameraForPhoto() {
        val photoFile = createImageFile(requireContext())

        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            photoFile
        )
        pendingPhotoUri = uri

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val resInfoList = requireContext().packageManager
            .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // Grants read and write access on the URI to every activity that can handle
        // ACTION_IMAGE_CAPTURE, so whichever camera app opens can write the photo.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        takePictureLauncher.launch(uri)
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts; if permission
     * is denied, no camera is opened.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (!granted) return@registerForActivityResult
        openCameraForPhoto()
    }

    private fun createImageFile(ctx: Context): File {
        // Locale.US keeps the digits ASCII whatever the device locale, giving a prefix like
        // receipt_yyyyMMdd_HHmmss_.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "receipt_${timeStamp}_"
        val storageDir = ctx.cacheDir
        // createTempFile adds a unique part to the name, so two captures in the same second don't
        // collide.
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            deleteOnExit()
        }
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val uri = pendingPhotoUri
        // Clearing the URI before checking success stops a cancelled capture from leaving a stale
        // value that would block the automatic camera launch in onViewCreated.
        pendingPhotoUri = null
        if (success && uri != null) {
            // The file is processed in place through the same URI before it is added to the list.
            ImageCompressionUtils.compressImageFile(requireContext(), uri)
            viewModel.onPhotoCaptured(uri)
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun closeWithResult() {
        setNavigationResult(
            result = ArrayList(viewModel.uiState.value.photoUriList),
            key = UPLOAD_PHOTOS_RESULT_KEY
        )
        goBack()
    }

    companion object {
        /**
         * Key under which the previous screen reads the returned photo URI list.
         */
        const val UPLOAD_PHOTOS_RESULT_KEY = "UPLOAD_PHOTOS_RESULT_KEY"
        private const val KEY_PENDING_PHOTO_URI = "KEY_PENDING_PHOTO_URI"
    }
}
