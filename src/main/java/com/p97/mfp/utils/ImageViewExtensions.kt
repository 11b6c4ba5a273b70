/*
 * Loads a URL into an ImageView with Picasso, using the drawable resource both for null or empty
 * URLs and as the error image.
 */
package com.p97.mfp.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

fun ImageView.loadImageOrFallback(url: String?, @DrawableRes fallbackResId: Int, noCache: Boolean = false) {
    if (url.isNullOrEmpty()) {
        this.setImageResource(fallbackResId)
    } else {
        Picasso.get()
            .load(url)
            .error(fallbackResId)
            .run {
                // With noCache, memory and network caches are both bypassed; otherwise the request
                // passes on unchanged.
                if(noCache) memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE) else this
            }
            .into(this)
    }
}
