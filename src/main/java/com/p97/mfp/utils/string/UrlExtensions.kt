package com.p97.mfp.utils.string

/**
 * Removes the quotes that a localized URL may carry, whether literal or encoded as %22, so that
 * the address opens as it is.
 */
fun replacePercentage22FromUrl(url: String): String = url.replace("%22", "").replace("\"", "").trim()
