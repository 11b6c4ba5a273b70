/*
 * Data binding adapter that sets an ImageView's loyalty drawable when a layout binds the
 * loyaltyImage attribute.
 */
package com.p97.ui.base.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.ui.base.R

@BindingAdapter("loyaltyImage")
fun setLoyaltyImage(view: ImageView, loyaltyProgram: String?) {
    if ((loyaltyProgram == "p97")) {
        view.setImageResource(R.drawable.loyalty_p97)
    } else {
        view.setImageResource(R.drawable.loyalty_p97)
    }
}
