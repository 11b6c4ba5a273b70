/*
 * Chooses which passcode flow generateManager builds: verify, set or change.
 */
package com.p97.passcode

enum class LaunchMode {
    VERIFY,
    SET,
    CHANGE
}
