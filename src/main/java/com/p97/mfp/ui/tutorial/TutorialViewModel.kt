/*
 * Drives the tutorial screen: it reports which of three tutorial pages have a localized title,
 * starts identity flows for login, sign-up and password reset, and turns auth state changes into
 * one-shot navigation events. States passed to updateState map to the phone update, phone
 * verification or home events, and every other state is ignored. A reset-password event from the
 * session manager is forwarded as openResetPasswordScreen through an observer that onCleared
 * detaches, so the session manager stops holding this view model once it is cleared.
 */
package com.p97.mfp.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.utils.getLocalizedString
import com.p97.managers.LogoutManager
import com.p97.mfp.Application
import com.p97.mfp.R
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.Job

class TutorialViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository,
    private val logoutManager: LogoutManager
) : AuthViewModel(application, sessionManager) {

    var authActionHandled = false
    /**
     * Each navigation event is made by createEvent and fired only through send; the screen chooses
     * what to open when one arrives.
     */
    var openHomeScreenEvent: MutableLiveData<Unit> = createEvent()
    var openUpdatePhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    var openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    var openResetPasswordScreen: MutableLiveData<Unit> = createEvent()
    var openPasscodeScreenEvent: MutableLiveData<Unit> = createEvent()

    val firstItemAvailable = createField<Boolean>()
    val secondItemAvailable = createField<Boolean>()
    val thirdItemAvailable = createField<Boolean>()

    /**
     * Kept in a field so that onCleared can remove this exact instance; a new lambda passed to
     * removeObserver would not match it.
     */
    private val resetPassObserver = Observer<Unit> {
        send(openResetPasswordScreen)
    }

    init {
        // observeForever is not tied to any lifecycle, so this registration stays active until
        // removeObserver runs in onCleared.
        sessionManager.resetPasswordFlowEvent.observeForever(resetPassObserver)
        // A tutorial page is shown only when its localized title is not empty
        firstItemAvailable.postValue(R.string.pzv5_tutorial_title_0.getLocalizedString().isNotEmpty())
        secondItemAvailable.postValue(R.string.pzv5_tutorial_title_1.getLocalizedString().isNotEmpty())
        thirdItemAvailable.postValue(R.string.pzv5_tutorial_title_2.getLocalizedString().isNotEmpty())
    }

    fun login(fragment: Fragment, navController: NavController) {
        // The flow is driven only by navController; signUp and resetPassword follow the same
        // pattern and differ only in the AuthOperationType they pass.
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(fragment: Fragment, navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun resetPassword(fragment: Fragment, navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
    }

    /**
     * Sets loading to true while logout runs in the background and back to false after it returns;
     * the returned Job lets a caller wait for or cancel the logout.
     */
    fun signOut(): Job = launchInBackground {
        loading.postValue(true)
        logoutManager.logout()
        loading.postValue(false)
    }

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.UPDATE_PHONE -> {
                send(openUpdatePhoneScreenEvent)
            }
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> {
                send(openVerifyPhoneScreenEvent)
            }
            // Full and limited authorization both lead to the home screen, for example after a
            // login flow completes.
            AuthState.AUTHORIZED_LIMITED, AuthState.AUTHORIZED -> {
                launchCheckStateFlow()
            }
            else -> {
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.resetPasswordFlowEvent.removeObserver(resetPassObserver)
    }

    private fun launchCheckStateFlow() {
        send(openHomeScreenEvent)
    }
}
