package com.p97.common.utils

/**
 * The address with its name hidden but for the first and last letters: "jane.doe@mail.com" gives
 * "j******e@mail.com".
 */
fun String?.maskEmail(): String {
    if (this.isNullOrEmpty()) return ""
    val at = indexOf('@')
    if (at < 2) return this
    return this[0] + "*".repeat(at - 2) + this[at - 1] + substring(at)
}
