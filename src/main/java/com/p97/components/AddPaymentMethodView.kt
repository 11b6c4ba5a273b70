/*
 * Shows a tappable add-payment tile. The layout is inflated into this ConstraintLayout, and its
 * content area gets the theme's selectable background. A tap on it is forwarded to the registered
 * OnAddPaymentClickListener, if one is set.
 */
package com.p97.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.p97.components.databinding.AddPaymentMethodViewLayoutBinding

@SuppressLint("CustomViewStyleable")
class AddPaymentMethodView @JvmOverloads constructor(
    private val ctx: Context, private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
): ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It is
     * declared before init, so it already exists when initView runs.
     */
    private var binding: AddPaymentMethodViewLayoutBinding = AddPaymentMethodViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var addPaymentClickListener: OnAddPaymentClickListener? = null

    interface OnAddPaymentClickListener {
        fun onAddPaymentClick()
    }

    fun setOnAddPaymentClickListener(listener: OnAddPaymentClickListener) {
        // Replaces any earlier listener; taps made before a listener is set do nothing.
        this.addPaymentClickListener = listener
    }

    init {
        initView()
    }

    private fun initView() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.clContent.setBackgroundResource(outValue.resourceId)
        binding.clContent.setOnClickListener {
            addPaymentClickListener?.onAddPaymentClick()
        }
    }

}
