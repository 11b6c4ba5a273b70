package com.p97.userprofile

import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.authNavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.testing.waitUntil
import java.net.URL
import org.koin.java.KoinJavaComponent.get

/**
 * Signs in through the identity flow's e-mail login, as a user would; Koin must hold the auth
 * modules (startAuthKoin). The seed accounts are dana.driver@example.com and
 * casey.commuter@example.com.
 */
fun signIn(email: String, password: String) {
    val nav = authNavController()
    P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
    get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
    waitUntil { nav.currentDestination?.id == com.p97.mfp.R.id.loginFragment }
    get<LoginViewModel>(LoginViewModel::class.java).submitEmail(nav, email, password, false)
    waitUntil { get<P97IdentityManager>(P97IdentityManager::class.java).isAuthorized() }
}

fun signInAsDana() = signIn("dana.driver@example.com", "Fuel2024pass")

/** The last SMS code that the stand-in "sent" to the account or address. */
fun lastSmsTo(account: String): String =
    URL("https://pin.fuelhost.example/stub/sms/$account").readText().trim('[', ']').split(',').last().trim('"')
