/*
 * States of the auth session, delivered wrapped in a Resource to listeners and live events.
 */
package com.p97.auth.common

enum class AuthState {
    NONE,
    UPDATE_PHONE,
    PHONE_VERIFICATION,
    SMS_VERIFICATION,
    AUTHORIZED_LIMITED,
    AUTHORIZED,
    PASS_SMS_VERIFY,
    PASS_UPDATE
}
