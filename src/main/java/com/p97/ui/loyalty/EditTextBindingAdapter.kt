/*
 * Data-binding adapters for loyalty screens: one shows an input error given as a string or a
 * resource id, one loads an image URL with Picasso, and one masks a card number to its last four
 * characters.
 */
package com.p97.ui.loyalty

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.squareup.picasso.Picasso

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // Any other type, null included, leaves the current error as it is.
    when (strOrResId) {
        is Int -> editText.error = getLocalizedString(strOrResId)
        is String -> editText.error = strOrResId
    }
}
@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView?, imageUrl: String?) {
    val picasso = Picasso.get()
    // A null view, or a null or empty URL, loads nothing and keeps the current image.
    if (imageUrl == null || view == null || imageUrl.isEmpty()) return

    picasso
        .load(imageUrl)
        .placeholder(android.R.color.white)
        .into(view)
}
@BindingAdapter("cardNumberLastFour")
fun cardNumberLastFour(view: TextView, cardNumber: String?) {

    cardNumber?.let {
        // Shows up to the last four characters; "1234567890123456" shows the label followed by "3456".
        view.text = getLocalizedString("pzv5_loyalty_four_dots_label") +
                it.takeLast(4)
        return
    }
    // Reached only for a null number, which clears the text.
    view.text = ""
}
