package com.p97.uigdpr

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.p97.common.data.Resource
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.managers.LogoutManager
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Sends the confirmed GDPR request of the complete screen, and ends the session when the account
 * is deleted or the consents are withdrawn.
 */
class GdprCompleteViewModel(
    app: Application,
    private val gdprRepository: IGdprRepository,
    private val passcodeRepository: PasscodeRepository,
    private val logoutManager: LogoutManager
) : MvvmViewModel(app) {

    val logoutEvent = createEvent()

    var email: String = ""
    var mode: Mode? = null

    fun formatStrings(email: String, mode: Mode) {
        this.email = email
        this.mode = mode
    }

    /**
     * Loading first, then the result of the request that the mode names: the data export for
     * REQUEST and the consent withdrawal for WITHDRAW_CONSENT. DELETE sends its request through
     * deleteUserAuth once the SMS code gave a token.
     */
    fun onConfirmEvent(mode: Mode?): LiveData<Resource<EmptyRequestResult>> = liveData {
        emit(Resource.loading(null))
        emit(
            when (mode) {
                Mode.WITHDRAW_CONSENT -> gdprRepository.getTermsStatus()
                else -> gdprRepository.requestUserData()
            }
        )
    }

    fun deleteUserAuth(epToken: String): LiveData<Resource<EmptyRequestResult>> = liveData {
        emit(Resource.loading(null))
        emit(gdprRepository.deleteUserData(epToken))
    }

    /**
     * The passcode token belongs to the ended session, so it is dropped with it.
     */
    fun logout() = launchInBackground {
        logoutManager.logout()
        passcodeRepository.passcodeToken = null
        send(logoutEvent)
    }
}
