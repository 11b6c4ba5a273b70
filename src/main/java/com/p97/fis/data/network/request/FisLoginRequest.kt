/*
 * Made Parcelable through kotlinx.parcelize, so a request can be passed in a Bundle or Intent.
 */
package com.p97.fis.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Signs in to a FIS loyalty account, or, with the sign-up fields filled, registers one.
 */
@Parcelize
data class FisLoginRequest(
    val loyaltyProgramId: String,
    val cardNumber: String?,
    val securityData: FisLoginSecurityData
) : Parcelable {

    /**
     * Every field is a nullable var that defaults to null, so a caller can start empty and fill
     * only the fields its flow needs; nothing here checks which fields are set.
     */
    @Parcelize
    data class FisLoginSecurityData(
        var username: String? = null,
        var password: String? = null,
        var pointBankId: String? = null,
        var dobDay: Int? = null,
        var dobMonth: Int? = null,
        var dobYear: Int? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var mobileNumber: String? = null,
        var nonFISLoyaltyProgramId: String? = null,
        var securityQuestionId: String? = null,
        var securityAnswer: String? = null
    ) : Parcelable
}
