package com.p97.mfp.ui.offers

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.mfp.R
import com.squareup.picasso.Picasso

object FullImageBindingAdapter {

    /**
     * Loads the image at [url] into the view, showing the placeholder until it arrives and when
     * there is no URL.
     */
    @JvmStatic
    @BindingAdapter("fullImageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.drawable.ic_placeholder)
        } else {
            Picasso.get().load(url).placeholder(R.drawable.ic_placeholder).into(view)
        }
    }
}
