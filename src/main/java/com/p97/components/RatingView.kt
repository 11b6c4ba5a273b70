/*
 * Shows a row of numbered circles for picking a rating, with optional labels around them. The
 * range comes from XML attributes or from setRange, and createCircles builds one
 * SelectableCircleView per value. A click stores the number, rechecks every circle against it,
 * then notifies the listener. The label and justification setters only change the inflated layout.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.flexbox.JustifyContent
import com.p97.components.databinding.RatingViewLayoutBinding

class RatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RatingViewLayoutBinding

    /**
     * -1 marks that nothing has been picked yet.
     */
    private var selectedNumber: Int = -1
    private var range: IntRange = 0..10
    private var listener: OnSelectRatingListener? = null


    init {
        orientation = VERTICAL
        // The two-argument inflate attaches the layout to this view; orientation is set first so
        // the labels and circles stack vertically.
        binding = RatingViewLayoutBinding.inflate(LayoutInflater.from(context),this)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)
        try {
            val start = attributes.getInt(R.styleable.RatingView_start, 0)
            val end = attributes.getInt(R.styleable.RatingView_end, 10)
            // Both ends are inclusive, so the defaults give eleven circles, 0 through 10; a start
            // above end yields an empty range and no circles.
            range = start..end
        } finally {
            // Recycled in finally so the typed array is released even if reading fails.
            attributes.recycle()
        }
        createCircles()
    }

    private fun createCircles() {
        // Clearing first keeps every child a SelectableCircleView, which the cast in
        // updateSelection relies on.
        binding.flexboxLayout.removeAllViews()
        for (i in range) {
            val ball = SelectableCircleView(context).apply {
                number = i
                setOnClickListener {
                    selectedNumber = i
                    updateSelection()
                    // Selection state is updated before the callback, so the listener runs with
                    // the circles already marked.
                    listener?.onRatingSelected(i)
                }
            }
            binding.flexboxLayout.addView(ball)
        }
    }

    private fun updateSelection() {
        // A circle is checked only when its number equals selectedNumber; since a range holds each
        // value once, a click checks one circle and clears the rest.
        for (i in 0 until binding.flexboxLayout.childCount) {
            val circle = binding.flexboxLayout.getChildAt(i) as SelectableCircleView
            circle.isChecked = (circle.number == selectedNumber)
            circle.invalidate()
        }
    }

    /**
     * Rebuilt circles do not show the earlier selection until the next click, because
     * updateSelection is not called here and selectedNumber keeps its old value.
     */
    fun setRange(start: Int, end: Int) {
        range = start..end
        createCircles()
    }

    fun setTopLeftLabel(text: String?) {
        binding.topLeftLabel.text = text
        // Null or blank text hides the label so it takes no space.
        binding.topLeftLabel.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setTopRightLabel(text: String?) {
        binding.topRightLabel.text = text
        binding.topRightLabel.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setBottomLeftLabel(text: String?) {
        binding.bottomLeftLabel.text = text
        binding.bottomLeftLabel.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setBottomCenterLabel(text: String?) {
        binding.bottomCenterLabel.text = text
        binding.bottomCenterLabel.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setBottomRightLabel(text: String?) {
        binding.bottomRightLabel.text = text
        binding.bottomRightLabel.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setCenterJustify(itemsCentered: Boolean) {
        // Centered packs the circles in the middle; otherwise they spread to the edges with equal
        // space between them.
        binding.flexboxLayout.justifyContent = if (itemsCentered) JustifyContent.CENTER else JustifyContent.SPACE_BETWEEN
    }

    fun setOnSelectRatingListener(listener: OnSelectRatingListener){
        this.listener = listener
    }

}
