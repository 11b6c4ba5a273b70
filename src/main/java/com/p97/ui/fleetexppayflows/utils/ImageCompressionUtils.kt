package com.p97.ui.fleetexppayflows.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.p97.common.utils.Log
import java.io.ByteArrayOutputStream

/**
 * Utility class for image compression operations
 * Handles compression of images to meet size requirements
 */
object ImageCompressionUtils {
    // 4MB in bytes
    private const val MAX_FILE_SIZE_BYTES = 4 * 1024 * 1024
    private const val MIN_IMAGE_QUALITY = 50
    private const val DEFAULT_IMAGE_QUALITY = 80

    /**
     * Compresses image bytes from a bitmap to meet the maximum file size requirement
     * @param bitmap The bitmap to compress
     * @param maxFileSize Maximum file size in bytes (default: 4MB)
     * @param initialQuality Starting quality for compression (default: 80)
     * @param minQuality Minimum quality to use (default: 50)
     * @return ByteArray containing the compressed JPEG data
     */
    fun compressBitmapUnderMaxSize(
        bitmap: Bitmap,
        maxFileSize: Int = MAX_FILE_SIZE_BYTES,
        initialQuality: Int = DEFAULT_IMAGE_QUALITY,
        minQuality: Int = MIN_IMAGE_QUALITY,
    ): ByteArray {
        // With the defaults, quality steps 80, 70, 60, 50. After that, each round shrinks the
        // image by 0.9 at quality 50 until it fits.
        var quality = initialQuality
        // Only scaled copies made here are recycled; the caller's bitmap is never recycled by this
        // method.
        var currentBitmap = bitmap

        // Keep trying with lower quality until we get under the max size
        while (true) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            currentBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            if (byteArray.size <= maxFileSize) {
                // E.g. 3145728 bytes logs as 3.00 MB.
                val sizeMB = byteArray.size / (1024f * 1024f)
                Log.debug("Image compressed successfully: dimensions=${currentBitmap.width}x${currentBitmap.height}, quality=$quality, size=${String.format("%.2f", sizeMB)} MB")
                // Clean up scaled bitmap if we created one
                if (currentBitmap != bitmap) {
                    // The returned bytes are a separate array, so recycling the scaled copy cannot
                    // affect them.
                    currentBitmap.recycle()
                }
                return byteArray
            }

            // If we've reached minimum quality, try resizing the image
            if (quality <= minQuality) {
                // Scale down the image to reduce file size
                val scaleFactor = 0.9f
                // toInt truncates. E.g. 4000x3000 becomes 3600x2700, about 81% of the pixels per
                // round.
                val newWidth = (currentBitmap.width * scaleFactor).toInt()
                val newHeight = (currentBitmap.height * scaleFactor).toInt()

                val scaledBitmap = Bitmap.createScaledBitmap(currentBitmap, newWidth, newHeight, true)

                // Clean up previous bitmap if it wasn't the original
                if (currentBitmap != bitmap) {
                    currentBitmap.recycle()
                }

                currentBitmap = scaledBitmap
                // Quality stays at minQuality for all later rounds; only the dimensions keep
                // shrinking.
                quality = minQuality
                continue
            }

            // Reduce quality by 10 each iteration
            quality -= 10
            // Clamping makes minQuality itself always tried before scaling starts. E.g. 55 drops
            // to 45, is raised to 50, and is tried once more.
            if (quality < minQuality) {
                quality = minQuality
            }
        }
    }

    /**
     * Compresses an image file at the given URI to meet the maximum file size requirement
     * If the image is already under the max size, it is left unchanged
     * @param context Context used to access the content resolver
     * @param uri URI of the image to compress
     * @param maxFileSize Maximum file size in bytes (default: 4MB)
     * @param initialQuality Starting quality for compression (default: 80)
     * @param minQuality Minimum quality to use (default: 50)
     * @return true if compression was successful (or file was already under max size), false otherwise
     */
    fun compressImageFile(
        context: Context,
        uri: Uri,
        maxFileSize: Int = MAX_FILE_SIZE_BYTES,
        initialQuality: Int = DEFAULT_IMAGE_QUALITY,
        minQuality: Int = MIN_IMAGE_QUALITY,
    ): Boolean {
        try {
            // If file is already under max size, leave unchanged
            val currentSize = context.contentResolver.openInputStream(uri)?.use { it.readBytes().size } ?: 0
            if (currentSize in 1..maxFileSize) {
                val sizeMB = currentSize / (1024f * 1024f)
                Log.debug("Image already under max size: size=${String.format("%.2f", sizeMB)} MB, skipping compression")
                return true
            }

            // A new stream is opened because the size check consumed and closed the first one.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return false
            val originalBitmap =
                inputStream.use { stream ->
                    BitmapFactory.decodeStream(stream)
                } ?: return false

            // BitmapFactory ignores EXIF and the re-encoded JPEG carries no orientation tag, so
            // the rotation is applied to the pixels.
            val orientation = getExifOrientation(context, uri)
            val bitmap = rotateBitmapByExif(originalBitmap, orientation)

            val compressedByteArray =
                compressBitmapUnderMaxSize(
                    bitmap,
                    maxFileSize,
                    initialQuality,
                    minQuality,
                )
            // bitmap is the same instance as originalBitmap when no rotation was applied, so this
            // check keeps it from being recycled twice.
            if (bitmap != originalBitmap) {
                originalBitmap.recycle()
            }
            bitmap.recycle()

            // Write compressed bytes back to the file
            context.contentResolver.openOutputStream(uri, "wt")?.use { outputStream ->
                outputStream.write(compressedByteArray)
            }

            return true
        } catch (e: Exception) {
            Log.error("Failed to compress image file", e)
            return false
        }
    }

    /**
     * Reads EXIF orientation from a content URI.
     * @return ExifInterface.ORIENTATION_* (default ORIENTATION_NORMAL)
     */
    private fun getExifOrientation(
        context: Context,
        uri: Uri,
    ): Int {
        // Orientation 1-8 = rotation (orthogonal only)
        return try {
            // A separate stream is opened here because ExifInterface reads the stream it is given.
            context.contentResolver.openInputStream(uri)?.use { stream ->
                ExifInterface(stream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            Log.error("Failed to read EXIF orientation", e)
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * Rotates bitmap according to EXIF orientation so saved file has correct pixel orientation.
     * Handles all 8 orientations.
     */
    private fun rotateBitmapByExif(
        bitmap: Bitmap,
        orientation: Int,
    ): Bitmap {
        // The same instance is returned, which compressImageFile relies on in its identity check.
        if (orientation == ExifInterface.ORIENTATION_NORMAL ||
            orientation == ExifInterface.ORIENTATION_UNDEFINED
        ) {
            return bitmap
        }
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f)
                // postScale applies after the rotation: rotate 90, then mirror horizontally.
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(270f)
                // Rotate 270, then mirror horizontally.
                matrix.postScale(-1f, 1f)
            }
            else -> return bitmap
        }
        return try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            Log.error("Failed to rotate bitmap", e)
            // Returning the input keeps the identity check in compressImageFile recycling it only
            // once.
            bitmap
        }
    }
}
