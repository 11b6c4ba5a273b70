/*
 * Data-binding adapters that draw a string into an ImageView through BarcodeUtils, as a CODE_128
 * barcode or as a QR code. Both encode inside view.post, and a WriterException is logged and sets
 * a null bitmap, which clears the image.
 */
package com.p97.ui.loyalty

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.utils.BarcodeUtils
import com.p97.common.utils.Log

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["bind:barcode", "bind:barcodeBackgroundColor"], requireAll = false)
    fun setBarcode(view: ImageView, barcode: String?, barcodeBackgroundColor: Int?) {
        if (barcode == null) return
        // Posting runs the encoding after pending layout, so view.width and view.height, which
        // size the bitmap, are measured.
        view.post {
            val bitmap = try {
                BarcodeUtils.encodeAsBitmap(
                    barcode,
                    BarcodeFormat.CODE_128,
                    view.width,
                    view.height,
                    barcodeBackgroundColor ?: Color.WHITE
                )
            } catch (e: WriterException) {
                Log.e("ImageBindingAdapter", "Generate barcode error")
                null
            }
            view.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:qrCode"])
    fun setQrCode(view: ImageView, qrCode: String?) {
        if (qrCode != null) {
            view.post {
                val bitmap = try {
                    BarcodeUtils.encodeAsBitmap(
                        qrCode,
                        BarcodeFormat.QR_CODE,
                        250,
                        250
                    )
                } catch (e: WriterException) {
                    Log.e("ImageBindingAdapter", "Generate QrCode error")
                    null
                }
                view.setImageBitmap(bitmap)
            }
        }
    }
}
