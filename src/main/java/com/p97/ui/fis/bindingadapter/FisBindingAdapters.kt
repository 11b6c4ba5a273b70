/*
 * Binds view attributes for data binding: an input error on a TextInputLayout, a remote image
 * loaded with Picasso, a masked card-number suffix, and a CODE_128 barcode drawn to fit the view's
 * size.
 */
package com.p97.ui.fis.bindingadapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.utils.BarcodeUtils
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.squareup.picasso.Picasso

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // An Int is treated as a string resource ID and a String is used as given; null or any other
    // type leaves the current error unchanged.
    when (strOrResId) {
        is Int -> editText.error = getLocalizedString(strOrResId)
        is String -> editText.error = strOrResId
    }
}

@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView?, imageUrl: String?) {
    val picasso = Picasso.get()
    // A null view or an empty or null URL skips loading, so the view keeps its current image.
    if (imageUrl != null && view != null && imageUrl.isNotEmpty()) {
        picasso
            .load(imageUrl)
            .placeholder(android.R.color.white)
            .into(view)
    }
}


@BindingAdapter("cardNumberLastFour")
fun cardNumberLastFour(view: TextView, cardNumber: String?) {
    cardNumber?.let {
        val lastFourLabel = getLocalizedString("pzv5_loyalty_four_dots_label")
        // Up to the last 4 characters are shown, so "4111111111111111" shows the label
        // followed by "1111".
        val lastFourDigits = it.takeLast(4)
        view.text = "${lastFourLabel}${lastFourDigits}"
    } ?: kotlin.run {
        view.text = ""
    }

}

@BindingAdapter(value = ["bind:barcode", "bind:barcodeBackgroundColor"], requireAll = false)
fun setBarcode(view: ImageView, barcode: String?, barcodeBackgroundColor: Int?) {
    if (barcode == null) {
        return
    }
    // Posting reads the view's width and height on a later pass of the main loop, after layout has
    // had a chance to size the view.
    view.post {
        val bitmapBarcode = try {
            BarcodeUtils.encodeAsBitmap(barcode, BarcodeFormat.CODE_128,
                view.width, view.height, barcodeBackgroundColor ?: Color.WHITE)
        } catch (e: WriterException) {
            Log.e("ImageBindingAdapter", "Generate barcode error")
            // A null bitmap clears the image when the barcode cannot be encoded.
            null
        }
        view.setImageBitmap(bitmapBarcode)
    }
}
