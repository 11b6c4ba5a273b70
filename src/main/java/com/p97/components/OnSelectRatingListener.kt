package com.p97.components

/**
 * Receives the rating the user picked.
 */
interface OnSelectRatingListener {
    /**
     * Listen user to select rating
     *
     * @param rating selected rating
     */
    fun onRatingSelected(rating: Int)
}
