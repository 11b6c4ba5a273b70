/*
 * Holds a nested enum naming the four available authentication methods.
 */
package com.p97.auth

class AuthModuleManager {
    enum class AvailableAuthMethod {
        B2C,
        Auth0,
        P97Identity,
        CIPM
    }
}
