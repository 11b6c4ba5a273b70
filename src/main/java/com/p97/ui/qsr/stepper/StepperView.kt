package com.p97.ui.qsr.stepper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The order screen's step bar, above the order's details. */
class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
