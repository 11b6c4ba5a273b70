/*
 * Declares a single navigation action that opens the profile screen.
 */
package com.p97.core.navigation

interface IProfileNavigator {
    fun navigateToProfile()
}
