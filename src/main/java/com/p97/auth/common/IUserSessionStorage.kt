/*
 * Persisted per-user session values exposed as plain properties: identifiers, tokens, phone
 * number, passcode settings and sign-in flags.
 */
package com.p97.auth.common

interface IUserSessionStorage {
    var userId: String?

    var accessToken: String?

    var mfaToken: String?

    val globallyUniqueId: String

    var lastPhoneNumber: String?

    var passcode: String?

    var isPassRequired: Boolean

    var lastPasscodeEnteredTime: Long

    var justSignedIn: Boolean

    var justRegistered: Boolean

    var postLoginInterstitialShown: Boolean

    var rewardCardId: String?

    var firebaseToken: String?
}
