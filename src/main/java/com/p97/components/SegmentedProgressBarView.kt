/*
 * A Material linear progress indicator paints a row of maxGoal rounded segments over its normal
 * drawing, filling the first currentProgress segments with the secondary color. Both setters clamp
 * their input and invalidate the view, so the next onDraw reflects the change.
 */
package com.p97.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.progressindicator.LinearProgressIndicator

class SegmentedProgressBarView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearProgressIndicator(context, attrs, defStyleAttr) {
	
	var currentProgress: Int = 0
		set(value) {
			// The value is clamped against maxGoal at the time it is set. With maxGoal 4, setting
			// 7 stores 4 and setting -2 stores 0.
			field = value.coerceIn(0, maxGoal)
			invalidate()
		}
	
	var maxGoal: Int = 4
		set(value) {
			// A value of at least 1 keeps the segment-width division away from zero.
			field = value.coerceAtLeast(1)
			invalidate()
		}
	
	private val filledPaint: Paint =
		Paint().apply {
			isAntiAlias = true
			style = Paint.Style.FILL
			color = resources.getColor(R.color.color_secondary, context.theme)
		}
	
	private val unfilledPaint: Paint =
		Paint().apply {
			isAntiAlias = true
			style = Paint.Style.FILL
			color = resources.getColor(R.color.color_separator, context.theme)
		}
	
	private val segmentSpacing = 16f
	private val cornerRadius = 8f
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		// The gaps are subtracted before dividing. With width 400 and maxGoal 4, (400 - 48) / 4 =
		// 88, and segment 1 then starts at 104.
		val segmentWidth =
			(width - (segmentSpacing * (maxGoal - 1))) / maxGoal
		// Segments are drawn from the top and cover only 80% of the view's height.
		val segmentHeight = height * .8f
		
		for (i in 0 until maxGoal) {
			val left = i * (segmentWidth + segmentSpacing)
			val right = left + segmentWidth
			val paint = if (i < currentProgress) filledPaint else unfilledPaint
			
			canvas.drawRoundRect(left, 0f, right, segmentHeight, cornerRadius, cornerRadius, paint)
		}
	}
}
