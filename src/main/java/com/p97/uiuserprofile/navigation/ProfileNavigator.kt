package com.p97.uiuserprofile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.p97.core.navigation.IProfileNavigator

/**
 * Implements the [IProfileNavigator] interface using the Android Navigation Component to navigate to the Profile feature.
 *
 * @property destinationId The integer ID of the destination (fragment or activity) within the navigation graph that represents the Profile feature.
 * @property navController The [NavController] used to perform the navigation.
 */
class ProfileNavigator(
    private val destinationId: Int,
    private val navController: NavController
) : IProfileNavigator {

    /**
     * Navigates to the Profile feature using the [navController].
     *
     * This implementation:
     * 1. Defines [NavOptions] to pop up the back stack to the specified [destinationId] inclusive.
     * 2. Uses [navController.navigate] to perform the navigation, passing the [destinationId] and the configured [NavOptions].
     */
    override fun navigateToProfile() {

        // Popping inclusively to the destination itself removes any existing copy and everything
        // above it, so repeated calls leave one fresh instance on the back stack, not a growing
        // stack.
        val navOptions = NavOptions.Builder().setPopUpTo(destinationId, true).build()
        // No arguments are passed; the destination opens with its defaults.
        navController.navigate(destinationId, null, navOptions)
    }
}
