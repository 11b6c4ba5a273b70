/*
 * Sizes each RecyclerView child to a fixed fraction of the list's inner width or height along the
 * scroll direction, so part of the next item stays visible. Each of the three layout-params
 * factories delegates to the superclass and then passes the result through one scaling step.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * Fraction of the padded space that one item takes along the scroll axis.
     */
    private val ratio: Float = 0.88f

    @JvmOverloads
    constructor(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        return scaledLayoutParams(lp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return scaledLayoutParams(layoutParams)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(layoutParams)
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
         // For example, a horizontal list 1000 px wide with 20 px padding on each side gives 0.88
         // × 960 = 844.8, truncated to 844 px wide; the cross-axis size is left as the superclass
         // set it.
         when (orientation) {
            HORIZONTAL -> {
                layoutParams.width = (ratio * horizontalSpace).toInt()
            }
            VERTICAL -> {
                layoutParams.height = (ratio * verticalSpace).toInt()
            }
            else -> return layoutParams
        }
        return layoutParams
    }

    /**
     * Reads the RecyclerView's current size and padding, so the result depends on when the params
     * are created.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

}
