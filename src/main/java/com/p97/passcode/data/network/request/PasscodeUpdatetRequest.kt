package com.p97.passcode.data.network.request

/**
 * A new PIN, allowed by the token that verifying the old one returned.
 */
class PasscodeUpdatetRequest {
    var pin: String? = null
    var pinToken: String? = null
}
