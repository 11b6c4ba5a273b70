package com.p97.location.data

/**
 * enum class used to distinguish between gps state.
 */
enum class GPSStatus {
    /**
     * gps is disabled on device
     */
    DISABLED,
    /**
     * gps is enabled on device
     */
    ENABLED
}
