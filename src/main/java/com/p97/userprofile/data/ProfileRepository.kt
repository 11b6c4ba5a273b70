/*
 * Runs each ProfileApiServices call inside BaseRepository's callWithErrorHandling, so callers get
 * plain suspend methods. The optional config supplies the tenant and version for edit-profile
 * requests and decides which edit flow applies. When config is null, those fields are sent as null
 * and the flow check yields false.
 */
package com.p97.userprofile.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.data.requests.ChangeEmailB2CRequest
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.EditProfileRequest
import com.p97.userprofile.data.requests.SecurityDataRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import com.p97.userprofile.data.requests.fromUserInputs
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileRepository(application: Application, private val config: UserProfileConfig? = null) :
    BaseRepository(application), KoinComponent {
    /**
     * Koin resolves this on first access, not when the repository is constructed.
     */
    private val apiServices: ProfileApiServices by inject()

    suspend fun getProfile() = callWithErrorHandling { apiServices.loadProfile() }

    suspend fun updateProfile(upsertRequestObj: UpsertUserInputRequestObject) =
        callWithErrorHandling { apiServices.updateFullUserInfo(upsertRequestObj) }

    suspend fun changeEmail(userInputRequest: ChangeUserEmailRequest) =
        callWithErrorHandling { apiServices.changeUserEmail(userInputRequest) }

    suspend fun verifyUserEmail(userRequest: VerifyUserEmailCodeRequest) =
        callWithErrorHandling { apiServices.verifyUserEmail(userRequest) }

    /**
     * Wraps the bare email in a ChangeEmailB2CRequest, while the token travels separately as a
     * header.
     */
    suspend fun changeEmailWithEpToken(epToken: String, email: String) =
        callWithErrorHandling { apiServices.changeEmailWithEpToken(epToken, ChangeEmailB2CRequest(email)) }

    suspend fun updateOAuthProfile(changes: Map<Int, UserInputItem>) =
        callWithErrorHandling {
            // The request is built inside the wrapped block, so converting the map values with
            // fromUserInputs runs under the same handling as the call. The Int keys are not sent.
            val request = EditProfileRequest(
                tenantId = config?.tenantId,
                sdkVersion = config?.versionName,
                securityData = changes.values.fromUserInputs()
            )
            apiServices.uploadOAuthProfile(request)
        }

    suspend fun updateIrvingProfile(securityData: SecurityDataRequest) =
        callWithErrorHandling {
            // Uses the same endpoint as updateOAuthProfile, but sends a fixed sdkVersion instead
            // of the config's, sets isIP, leaves profileData null and passes securityData through
            // unchanged.
            val request = EditProfileRequest(
                tenantId = config?.tenantId,
                sdkVersion = "1.1.1",
                isIP = true, profileData = null,
                securityData = securityData
            )
            apiServices.uploadOAuthProfile(request)
        }

    fun isIrvingEditProfileFlow(): Boolean {
        return config?.isIrvingEditProfileFlow() ?: false
    }
}
