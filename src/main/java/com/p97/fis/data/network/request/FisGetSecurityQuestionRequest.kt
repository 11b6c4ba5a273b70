/*
 * Asks for a user's security question by user name alone.
 */
package com.p97.fis.data.network.request

data class FisGetSecurityQuestionRequest(val securityData: FisQuestionSecurityData) {
    data class FisQuestionSecurityData(val username: String)
}
