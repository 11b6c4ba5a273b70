/*
 * A FrameLayout inflates a circle with a number label and toggles between a checked and an
 * unchecked look. isChecked drives the background drawable and text color through
 * updateBackground, while number only rewrites the label text. A click flips isChecked, so
 * checking needs no outside listener.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.p97.common.utils.resolveColorAttr

/**
 * This class displays a small circle with a number inside it.
 * When the circle is clicked, its background changes.
 *
 * Simple usage:
 *
 * val tv = SelectableCircleView(this)
 * tv.number = 3
 */
class SelectableCircleView
	/**
	 * JvmOverloads generates the one-, two- and three-argument constructors, including the Context
	 * plus AttributeSet form that XML inflation calls.
	 */
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
		context,
		attrs,
		defStyleAttr,
	) {
		// Both views are assigned in init from the inflated layout. They must exist before any
		// setter runs.
		private val circleView: View
		private val numberTextView: TextView

		var isChecked = false
			set(value) {
				field = value
				updateBackground()
			}

		// The default of 1 is not written to the label, so until number is assigned the label
		// shows the layout's own text.
		var number = 1
			set(value) {
				field = value
				numberTextView.text = value.toString()
			}

		init {
			LayoutInflater.from(context).inflate(R.layout.selectable_circle_view, this, true)
			circleView = findViewById(R.id.circle)
			numberTextView = findViewById(R.id.number)
			// Each tap inverts the current checked state.
			setOnClickListener {
				isChecked = !isChecked
				updateBackground()
			}
			updateBackground()
		}

		private fun updateBackground() {
			// Checked uses the checked drawable with the theme's inverse primary text color.
			// Unchecked uses the plain drawable with color_primary.
			if (isChecked) {
				circleView.background =
					ContextCompat.getDrawable(context, R.drawable.circle_background_checked)
				numberTextView.setTextColor(context.resolveColorAttr(android.R.attr.textColorPrimaryInverse))
			} else {
				circleView.background = ContextCompat.getDrawable(context, R.drawable.circle_background)
				numberTextView.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
			}
		}
	}
