/*
 * A request body carrying one PIN, which stays null until set.
 */
package com.p97.passcode.data.network.request

class PasscodeRequest {
    var pin: String? = null
}
