package com.p97.ui.base.utils

import androidx.navigation.NavOptionsBuilder
import com.p97.ui.base.R

/**
 * The screen slides in from the right and, on back, out to the right.
 */
fun slideAnimation(builder: NavOptionsBuilder) = builder.anim {
    enter = R.anim.slide_in_right
    exit = R.anim.slide_out_left
    popEnter = R.anim.slide_in_left
    popExit = R.anim.slide_out_right
}
