/*
 * Builds barcode content and images. Two methods reshape card number text into barcode digits, and
 * encodeAsBitmap renders text as a two-colour bitmap with ZXing.
 */
package com.p97.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object BarcodeUtils {

    /**
     * Puts a 4 in front of the text from index six onward and appends a check digit. Digits at
     * even positions count three times. Example: 1234567890 gives 47890, weighted sum 36 + 16 =
     * 52, check digit 8, result 478908. The text needs at least six characters, or substring
     * throws; null becomes the text null.
     */
    fun calculateAllTown(cardNumber: String?): String {
        val cardText = cardNumber.toString()
        val prefixedNumber = "4${cardText.substring(6, cardText.length)}"
        val digits = prefixedNumber.toCharArray()
        var evenSum = 0
        var oddSum = 0

        for (i in 0 until digits.size step 2) {
            evenSum += Character.getNumericValue(digits[i])
        }
        evenSum *= 3

        for (i in 1 until digits.size step 2) {
            oddSum += Character.getNumericValue(digits[i])
        }

        val lastNumber: Int = (evenSum + oddSum) % 10

        // A sum that is already a multiple of ten gets check digit 0 rather than 10.
        return if (lastNumber == 0) {
            "$prefixedNumber${0}"
        } else {
            val number: Int = 10 - (lastNumber)
            "$prefixedNumber$number"
        }
    }

    /**
     * Drops the first seven characters; the text, or the empty text used for null, must have at
     * least seven, or substring throws.
     */
    fun calculateHoneyMoney(cardNumber: String?): String{
        return cardNumber.orEmpty().substring(7, cardNumber.orEmpty().length)
    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(
        code: String?,
        format: BarcodeFormat,
        imgWidth: Int,
        imgHeight: Int,
        bgColor: Int = Color.WHITE,
        linesColor: Int = Color.BLACK
    ): Bitmap? {
        // A null code gives no bitmap; a WriterException from encoding is thrown to the caller.
        if (code == null) return null
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"

        var matrix: BitMatrix
        try {
            matrix = MultiFormatWriter().encode(
                code,
                format, imgWidth, imgHeight, hintMap
            )
        } catch (e: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        // Pixels are stored row by row, so cell (x, y) sits at y times width plus x.
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (matrix.get(x, y)) linesColor else bgColor
            }
        }
        val bitmap =
            Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        return bitmap
    }

    /**
     * Picks UTF-8 when any character is above 0xFF, and returns null otherwise.
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Very crude at the moment
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }


}
