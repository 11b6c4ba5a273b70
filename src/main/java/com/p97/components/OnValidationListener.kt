package com.p97.components

/**
 * Receives whether the fields are currently valid after each check.
 */
interface OnValidationListener {
    /**
     * Listen user to validate fields
     *
     * @param isValid true or false
     */
    fun onUpdate(isValid: Boolean)
}
