package com.p97.smsmessagespromotion.network.request

data class PushNotificationsTokenRequest(
    val token: String
)
