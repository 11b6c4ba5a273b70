/*
 * Turns a string into a barcode Bitmap with ZXing. The square overload forwards to the
 * width-and-height one. That overload adds a UTF-8 character-set hint only when the text needs it,
 * encodes into a BitMatrix through MultiFormatWriter, and then copies every module into a
 * row-major pixel array that becomes a new ARGB_8888 Bitmap.
 */
package com.p97.ui.payinside.authorize

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object QRCodeEncoder {
    private const val WHITE = -0x1
    private const val BLACK = -0x1000000

    @Throws(WriterException::class)
    fun encodeAsBarcodeBitmap(
        contents: String,
        format: BarcodeFormat?,
        dimension: Int
    ): Bitmap {
        return encodeAsBarcodeBitmap(contents, format, dimension, dimension)
    }

    @Throws(WriterException::class)
    fun encodeAsBarcodeBitmap(
        contents: String,
        format: BarcodeFormat?,
        dimWidth: Int,
        dimHeight: Int
    ): Bitmap {
        // Any character above 0xFF gets a UTF-8 hint; otherwise hints stay null and the writer
        // uses its default charset.
        val encoding = guessAppropriateEncoding(contents)
        var hints: MutableMap<EncodeHintType, Any>? = null
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        // The matrix size can differ from the requested size, so the bitmap dimensions come from
        // the result.
        val result: BitMatrix = writer.encode(contents, format, dimWidth, dimHeight, hints)
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Row y starts at y * width; for example, in a 250-wide matrix row 2 begins at index
            // 500.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
}
