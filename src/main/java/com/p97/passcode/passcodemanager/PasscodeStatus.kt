/*
 * Final outcomes the passcode change flow reports through finishAction.
 */
package com.p97.passcode.passcodemanager

enum class PasscodeStatus {
    SET,
    ERROR,
    LOCKED,
    UNSET
}
