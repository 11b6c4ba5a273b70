/*
 * Copies the content behind a URI into a new temporary file in the app cache directory, running on
 * the given dispatcher, which is IO by default. The name prefix and extension come from
 * tempFileName when present; otherwise the extension comes from the URI's MIME type and then the
 * defaults. Any exception is printed and yields null.
 */
package com.p97.ui.fleetexppayflows.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TEMP_FILE_DEFAULT_NAME = "temp_image"
private const val TEMP_FILE_DEFAULT_EXTENSION = "jpg"

/**
 * Creates a temporary file in the cache directory from the given [uri].
 * The name and extension are taken from [tempFileName] when given; otherwise the
 * extension comes from the MIME type of the [uri], falling back to defaults.
 * **/
suspend fun createTempFileFromUri(
    context: Context,
    uri: Uri,
    tempFileName: String? = null,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
): File? =
    withContext(coroutineDispatcher) {
        try {
            val contentResolver = context.contentResolver
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            // With "photo.png" the extension is "png" and the name "photo"; with "photo" the
            // extension is "" and the name stays "photo", so the MIME-type fallback is used.
            val fileExtension = tempFileName?.substringAfterLast('.', "")
            val fileName = tempFileName?.substringBeforeLast('.')
            val validFileExtension =
                fileExtension.takeUnless { it.isNullOrBlank() }
                    ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
                        .takeUnless { it.isNullOrBlank() }
                    ?: TEMP_FILE_DEFAULT_EXTENSION
            // createTempFile inserts random characters between prefix and suffix, and a prefix
            // shorter than three characters makes it throw.
            val tempFile =
                try {
                    File.createTempFile(
                        fileName.takeUnless { it.isNullOrBlank() } ?: TEMP_FILE_DEFAULT_NAME,
                        ".$validFileExtension",
                        context.cacheDir,
                    )
                } catch (e: Exception) {
                    // The input stream is already open at this point, so it is closed before
                    // rethrowing; the outer catch then returns null.
                    inputStream?.close()
                    throw e
                }
            // When openInputStream returned null, nothing is copied and the empty temp file is
            // still returned.
            inputStream?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
