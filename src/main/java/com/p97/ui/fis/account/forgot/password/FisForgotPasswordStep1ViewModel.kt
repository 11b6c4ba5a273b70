/*
 * Checks a user name and, if it passes, asks the repository for that user's security question.
 * `submit` runs in a background launch and stores the validator's message in `userNameError`,
 * where an empty string means the name is valid. `getSecurityQuestions` turns `loading` on around
 * the repository call. It then sends the name, profile id and question together on `onSuccess`, or
 * sends the resource message to `error`.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class FisForgotPasswordStep1ViewModel(application: Application) : MvvmViewModel(application) {

    private val fisRepository: FisRepository by inject()
    /**
     * Current validation message, starting empty; `submit` treats an empty value as valid input.
     */
    val userNameError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Triple<String,Int,FisSecurityQuestion>>()

    fun submit(userName: String) = launchInBackground {
        userNameError.value = FisFieldValidator.getUserNameError(userName)
        val isValid = userNameError.value.isEmpty()
        if (isValid) {
            getSecurityQuestions(userName)
        }
    }

    private suspend fun getSecurityQuestions(userName: String) {
        send(loading, true)
        val resource = fisRepository.forgotPasswordSecurityQuestions(userName)
        // Success status alone is not enough: a success with null data goes to the error branch.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            val profileId = resource.data!!.profileId
            val securityQuestion = resource.data!!.securityQuestion
            send(onSuccess,Triple(userName,profileId,securityQuestion))
        } else {
            send(error, resource.message)
        }
        // Runs after either branch, so the loading state is cleared on failure too.
        send(loading, false)
    }

    fun clearUserNameError(){
        userNameError.value = ""
    }

}
