/*
 * Looks up MainActivity's NavController for the nav_host_main host on each read; reading it before
 * the activity's view exists throws.
 */
package com.p97.mfp.providers

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.p97.mfp.MainActivity
import com.p97.mfp.R

/**
 *
 * Supplies [NavController] associated with MainActivity
 *
 */
class MainNavControllerProvider(private val activity: MainActivity) {

    val navController: NavController
        get() = activity.findNavController(R.id.nav_host_main)
}
