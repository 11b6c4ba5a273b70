package com.p97.smsmessagespromotion.network.request

/** The app's push token request (com.p97.mfp), with the device's platform. */
typealias PushNotificationsTokenRequest = com.p97.mfp.data.network.request.PushNotificationsTokenRequest
