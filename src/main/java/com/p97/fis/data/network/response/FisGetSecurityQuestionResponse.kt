package com.p97.fis.data.network.response

/**
 * The question a FIS account was secured with, and the profile it belongs to.
 */
data class FisGetSecurityQuestionResponse(
    val profileId: Int,
    val securityQuestion: FisSecurityQuestion
)
