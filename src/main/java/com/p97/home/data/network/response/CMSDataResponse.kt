package com.p97.home.data.network.response

/**
 * Content kept by the app's content service: each asked key with its value (an image URL).
 */
data class CMSDataResponse(
    val values: Map<String, String>? = null
)
