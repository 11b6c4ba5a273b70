/*
 * Wraps the security questions, defaulting to an empty list.
 */
package com.p97.fis.data.network.response

data class FisSecurityQuestionsResponse(val securityQuestions: List<FisSecurityQuestion> = emptyList())
