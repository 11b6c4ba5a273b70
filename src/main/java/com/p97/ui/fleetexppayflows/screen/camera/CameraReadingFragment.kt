/*
 * Runs a back-camera CameraX session whose analysis frames go to ML Kit Latin text recognition,
 * and stores the best matching line in a lower band of the frame as the view model's OCR value.
 * startCamera builds the preview, capture and analysis use cases into one group cropped to the
 * view finder, and binds it to the fragment's lifecycle at a fixed zoom. It runs from
 * onViewCreated, onResume and retake. The capture button first saves a JPEG to MediaStore, unbinds
 * the camera and hands the URI to the view model. Once the view model reports isCaptured, the same
 * button returns the scanning result and pops back.
 */
package com.p97.ui.fleetexppayflows.screen.camera

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Rational
import android.view.ScaleGestureDetector
import android.view.View
import androidx.annotation.OptIn
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.p97.common.utils.Log
import com.p97.common.utils.setNavigationResult
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fleetexppayflows.BR
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.databinding.FragmentCameraReadingBinding
import com.p97.ui.fleetexppayflows.utils.ImageCompressionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CameraReadingFragment :
    MvvmFragment<CameraReadingViewModel, FragmentCameraReadingBinding>() {

    companion object {

        /**
         * The zone ratios are fractions of the upright analysis frame, so the zone keeps the
         * middle 80% of the width and the bottom 60% of the height. For example, a 1000x1000 frame
         * gives Rect(100, 400, 900, 1000).
         */
        const val CAMERA_ZOOM = 4f
        const val RECOGNITION_ZONE_LEFT_RATIO = 0.1f
        const val RECOGNITION_ZONE_TOP_RATIO = .4f
        const val RECOGNITION_ZONE_RIGHT_RATIO = .9f
        const val RECOGNITION_ZONE_BOTTOM_RATIO = 1f
        const val CAPTURED_ODOMETER_TYPE = "capturedOdometer"
        const val CAPTURED_LICENSE_PLATE_TYPE = "capturedLicensePlate"

        /**
         * These three values name the MediaStore row that takePicture inserts for each capture.
         */
        const val IMAGES_RELATIVE_PATH = "DCIM/Fleet"
        const val IMAGE_FILE_NAME = "capture.jpeg"
        const val IMAGE_MIME_TYPE = "image/jpeg"
    }

    override val viewModel: CameraReadingViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_camera_reading
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    /**
     * These fields hold the latest binding: pauseCamera unbinds the stored use cases, and pinch
     * zoom reads camera, which stays null until binding succeeds.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var previewUseCase: Preview? = null
    private var imageAnalysisUseCase: ImageAnalysis? = null
    private var imageCaptureUseCase: ImageCapture? = null
    /**
     * Lazy, so the recognizer client exists only once an analyzer is built; onDestroy closes it
     * only if it was created.
     */
    private val textRecognizerLazy = lazy {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        startCamera()
        receive(viewModel.capturedText) { capturedText ->
            viewBinding.tvRecognizedText.text = capturedText
        }
        // The capture button label and the retake and manual-entry buttons switch together on the
        // captured state.
        receive(viewModel.isCaptured) { isCaptured ->
            if (isCaptured) {
                viewBinding.btnCapture.text = localized(R.string.pzv5_common_done)
                viewBinding.btnRetake.isVisible = true
                viewBinding.btnManualEntry.isVisible = true

            } else {
                viewBinding.btnCapture.text =
                    localized(R.string.fleet_capture_button_title)
                viewBinding.btnRetake.isVisible = false
                viewBinding.btnManualEntry.isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // startCamera unbinds everything before binding, so calls from onViewCreated and onResume
        // replace the earlier binding instead of adding to it.
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (textRecognizerLazy.isInitialized()) textRecognizerLazy.value.close()
    }

    private fun initView() {
        viewBinding.apply {
            handlePinchToZoom()
            btnManualEntry.setOnClickListener { openManualEntryScreen() }
            btnCapture.setOnClickListener { onConfirmClick() }
            btnRetake.setOnClickListener { onRetakeClick() }
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
        }
    }

    /**
     * Retake undoes a capture: it resets the state, clears the value, shows the capture button
     * that showCaptureProgressBar hid, and rebinds the use cases that pauseCamera unbound.
     */
    private fun onRetakeClick() {
        viewModel.resetCaptured()
        clearValue()
        viewBinding.btnCapture.isVisible = true
        startCamera()
    }

    private fun initListeners() {
        with(viewModel) {
            consume(error) { errorMessage ->
                showInfoDialog(errorMessage)
                clearValue()
            }

            // After an upload, navigation to manual entry uses the current scanning result before
            // the value is cleared.
            consume(imageUploadedEvent) {
                openManualEntryScreen()
                clearValue()
            }
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the provider future completes, so get()
        // returns without waiting and view sizes and binding are read on the UI thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            try {
                val preview = createPreview()
                // The viewport takes its aspect ratio from the view finder's pixel size, so all
                // three use cases crop to the same visible area.
                val rational = Rational(viewBinding.viewFinder.width, viewBinding.viewFinder.height)
                val viewPort = ViewPort.Builder(rational, preview.targetRotation).build()
                val imageCapture = createImageCapture()
                val imageAnalysis = createImageAnalyzer()
                previewUseCase = preview
                imageCaptureUseCase = imageCapture
                imageAnalysisUseCase = imageAnalysis
                val useCaseGroup = UseCaseGroup.Builder()
                    .addUseCase(preview)
                    .addUseCase(imageCapture)
                    .addUseCase(imageAnalysis)
                    .setViewPort(viewPort)
                    .build()
                // Releasing earlier use cases first lets this group replace any previous binding.
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    useCaseGroup
                )
                // Zoom can only be set after binding, because cameraControl comes from the bound
                // camera; pinch zoom later scales from this ratio.
                camera?.cameraControl?.setZoomRatio(CAMERA_ZOOM)
                preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
            } catch (e: Exception) {
                // Any failure while building or binding is only logged, so the camera stays
                // unbound until startCamera runs again.
                Log.error("Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun createPreview(): Preview {
        val preview = Preview.Builder()
            .setResolutionSelector(createResolutionSelector())
            .build()
        preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
        return preview
    }

    /**
     * Prefers 4:3 with automatic fallback. All three use cases share this selector, so their
     * frames have matching aspect ratios.
     */
    private fun createResolutionSelector(): ResolutionSelector {
        return ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .build()
    }

    private fun createImageAnalyzer(): ImageAnalysis {
        val textRecognizer =
            textRecognizerLazy.value

        // KEEP_ONLY_LATEST drops frames while one is still held, so recognition works on the
        // newest frame. A frame stays held until its imageProxy is closed.
        val imageAnalyzer =
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setResolutionSelector(createResolutionSelector())
                .build()

        imageAnalyzer.setAnalyzer(
            ContextCompat.getMainExecutor(requireContext())
        ) { imageProxy ->
            @OptIn(ExperimentalGetImage::class)
            val mediaImage = imageProxy.image

            if (mediaImage != null) {
                val image =
                    InputImage.fromMediaImage(
                        mediaImage,
                        imageProxy.imageInfo.rotationDegrees
                    )

                // Recognized boxes use upright coordinates, so width and height swap for 90 or 270
                // degrees: a 640x480 frame at 90 degrees is treated as 480x640.
                val isRotated = imageProxy.imageInfo.rotationDegrees % 180 != 0
                val imageWidth = if (isRotated) imageProxy.height else imageProxy.width
                val imageHeight = if (isRotated) imageProxy.width else imageProxy.height

                val recognitionBox: Rect = calculateRecognitionBox(
                    imageWidth = imageWidth,
                    imageHeight = imageHeight
                )

                textRecognizer.process(image)
                    .addOnSuccessListener { visionText ->
                        val allLines = visionText.textBlocks.flatMap { it.lines }
                        // A line counts only if its whole bounding box lies inside the zone; lines
                        // without a box are dropped.
                        val linesWithin: List<Text.Line> = allLines.filter { line ->
                            line.boundingBox?.let { recognitionBox.contains(it) } == true
                        }
                        // Among the lines in the zone, it keeps those whose filtered character
                        // count lies in minLength..maxLength inclusive, and picks the one with the
                        // most such characters; on a tie, the first is kept. With min 5 and max 7,
                        // a count of 8 is rejected and a count of 6 wins over 5. The full line
                        // text, unfiltered, is stored. If no line qualifies, the value is left
                        // unchanged.
                        linesWithin
                            .filter { filteredLine ->
                                val countCharsFromLine = countCharsFromLine(filteredLine.text)
                                countCharsFromLine <= viewModel.maxLength && countCharsFromLine >= viewModel.minLength
                            }
                            .maxWithOrNull(
                                Comparator { a, b ->
                                    compareValues(
                                        countCharsFromLine(a.text),
                                        countCharsFromLine(b.text)
                                    )
                                }
                            )?.let { resultLine -> setValue(resultLine.text) }
                    }
                    .addOnCompleteListener {
                        // Closing releases the frame so the analyzer receives the next one.
                        imageProxy.close()
                    }
                    .addOnFailureListener {
                        imageProxy.close()
                    }
            }
        }
        return imageAnalyzer
    }

    /**
     * Scales each ratio by the upright frame size and truncates to whole pixels.
     */
    private fun calculateRecognitionBox(
        imageWidth: Int,
        imageHeight: Int
    ): Rect {
        val left = (imageWidth * RECOGNITION_ZONE_LEFT_RATIO).toInt()
        val top = (imageHeight * RECOGNITION_ZONE_TOP_RATIO).toInt()
        val right = (imageWidth * RECOGNITION_ZONE_RIGHT_RATIO).toInt()
        val bottom = (imageHeight * RECOGNITION_ZONE_BOTTOM_RATIO).toInt()
        return Rect(left, top, right, bottom)
    }

    /**
     * Counts only the characters the view model's charsFilter accepts.
     */
    private fun countCharsFromLine(text: String) = text.filter { char -> viewModel.charsFilter(char) }.length

    private fun setValue(text: String) {
        viewModel.setOcrValue(text)

        // The label shows only for non-blank text, so clearValue hides it by passing an empty
        // string.
        viewBinding.tvRecognizedText.isVisible = text.isNotBlank()
    }

    private fun clearValue() {
        setValue("")
    }

    private fun createImageCapture() =
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setResolutionSelector(createResolutionSelector())
            .build()

    private fun handlePinchToZoom() {
        val scaleGestureDetector =
            ScaleGestureDetector(
                requireContext(),
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    // The new ratio is the current ratio times the gesture's scale factor: at 4.0,
                    // a factor of 1.1 requests 4.4. Without a zoom state, 1 is the base.
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        val currentZoomRatio: Float =
                            camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                        val delta = detector.scaleFactor
                        camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
                        return true
                    }
                }
            )

        viewBinding.viewFinder.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            // Returning true consumes every touch on the view finder.
            true
        }
    }

    private fun pauseCamera() {
        // Unbinds only this fragment's three use cases, which freezes the camera while the
        // captured image is handled.
        cameraProvider?.unbind(imageAnalysisUseCase, imageCaptureUseCase, previewUseCase)
    }

    private fun takePicture(onPhotoReady: (Uri) -> Unit) {
        imageCaptureUseCase?.let {
            it.takePicture(
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageCapturedCallback() {
                    // The image's encoded bytes are decoded, compressed and written to a new
                    // MediaStore row. The bitmap is recycled on both branches, and the image is
                    // closed afterwards.
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        val bitmap = imageProxyToBitmap(image)
                        val contentValues = ContentValues().apply {
                            put(
                                MediaStore.MediaColumns.DISPLAY_NAME,
                                IMAGE_FILE_NAME + System.currentTimeMillis()
                            )
                            put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_MIME_TYPE)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, IMAGES_RELATIVE_PATH)
                        }
                        val contentResolver = requireContext().contentResolver
                        val uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                        if (uri != null) {
                            val compressed = ImageCompressionUtils.compressBitmapUnderMaxSize(bitmap)
                            contentResolver.openOutputStream(uri)?.use { stream -> stream.write(compressed) }
                            bitmap.recycle()
                            onPhotoReady(uri)
                        } else {
                            bitmap.recycle()
                            showInfoDialog(localized(R.string.fleet_odometer_failed_capture_image))
                        }
                        image.close()
                    }

                    override fun onError(exception: ImageCaptureException) {
                        // Errors produce no dialog once the fragment is no longer visible.
                        if (!isVisible) return
                        showInfoDialog(localized(R.string.fleet_odometer_failed_capture_image))
                    }
                }
            )
        }
    }

    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        // For in-memory JPEG capture, the first plane holds the whole encoded file, so
        // BitmapFactory can decode it directly.
        val plane = image.planes[0]
        val buffer = plane.buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * The button works in two stages. Before a capture it takes a picture; after a capture it
     * returns the result to the previous screen. When buildScanningResult is null, it only pops
     * back.
     */
    private fun onConfirmClick() {
        if (viewModel.isCaptured.value == true) {
            viewModel.buildScanningResult()?.let { result ->
                setNavigationResult(result, viewModel.readingType)
            }
            findNavController().popBackStack()
        } else {
            // After the photo is saved, the camera is paused, the button hidden and the URI passed
            // to the view model; imageUploadedEvent or error then continues the flow.
            takePicture { imageUri ->
                pauseCamera()
                showCaptureProgressBar()
                viewModel.setOcrImageData(imageUri)
            }
        }
    }

    private fun showCaptureProgressBar() {
        viewBinding.btnCapture.isVisible = false

    }

    private fun openManualEntryScreen() {
        // Without a scanning result, nothing happens.
        val result = viewModel.buildScanningResult() ?: return

        findNavController().navigate(
            CameraReadingFragmentDirections.actionFragmentCameraReadingToFragmentManualEntry(
                scanningResult = result,
                readingType = viewModel.readingType
            )
        )
    }
}
