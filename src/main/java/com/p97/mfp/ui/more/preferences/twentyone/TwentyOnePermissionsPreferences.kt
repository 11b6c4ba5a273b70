/*
 * Holds the user's two opt-in flags for alcohol and tobacco offers, both off by default.
 */
package com.p97.mfp.ui.more.preferences.twentyone

data class TwentyOnePermissionsPreferences(
    val alcoholOffers: Boolean = false,
    val tobaccoOffers: Boolean = false
)
