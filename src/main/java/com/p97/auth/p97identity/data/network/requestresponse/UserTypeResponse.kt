/*
 * The user name types that getUserType allows for an operation.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class UserTypeResponse(
    val userNameTypes: List<String>?
)
