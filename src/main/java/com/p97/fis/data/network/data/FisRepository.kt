/*
 * Exposes FIS API calls for loyalty programs, security questions, registration, login, and
 * password or user ID recovery. Each call runs inside the callWithErrorHandling wrapper from
 * BaseRepository. Every method is a suspend function, so it must be called from a coroutine, and
 * it returns whatever that wrapper yields, which is a Resource where the type is written out. The
 * API service comes from Koin, so it must be registered there before the first call.
 */
package com.p97.fis.data.network.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.fis.data.network.FisApiServices
import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.fis.data.network.request.FisGetSecurityQuestionRequest
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.fis.data.network.response.FisGetSecurityQuestionResponse
import org.koin.core.component.inject

class FisRepository(application: Application) : BaseRepository(application) {

    /**
     * Koin resolves this lazily on first access, not when the repository is constructed.
     */
    private val apiServices: FisApiServices by inject()

    suspend fun getLoyaltyPrograms() = callWithErrorHandling {
        apiServices.getLoyaltyPrograms()
    }

    suspend fun securityQuestions() = callWithErrorHandling {
        apiServices.getFisSecurityQuestions()
    }

    suspend fun updateSecurityQuestion(request: FisUpdateSecurityQuestionRequest) =
        callWithErrorHandling {
            apiServices.fisUpdateSecurityQuestion(request)
        }

    /**
     * Registration and login take the same FisLoginRequest type but call different endpoints.
     */
    suspend fun registerFis(request: FisLoginRequest) = callWithErrorHandling {
        apiServices.fisRegister(request)
    }

    suspend fun loginFis(request: FisLoginRequest) = callWithErrorHandling {
        apiServices.fisLogin(request)
    }

    /**
     * Unlike the other calls, this one builds its own request by wrapping the user name in
     * FisQuestionSecurityData, so callers pass only the name.
     */
    suspend fun forgotPasswordSecurityQuestions(userName: String): Resource<FisGetSecurityQuestionResponse> {
        val request = FisGetSecurityQuestionRequest(
            FisGetSecurityQuestionRequest.FisQuestionSecurityData(userName)
        )
        return callWithErrorHandling {
            apiServices.fisForgotPasswordGetSecurityQuestions(request)
        }
    }

    suspend fun forgotPasswordSecurityAnswer(request: FisSendSecurityAnswerRequest) =
        callWithErrorHandling {
            apiServices.fisSendSecurityAnswer(request)
        }

    suspend fun fisCreateNewPassword(request: FisCreatePasswordRequest) = callWithErrorHandling {
        apiServices.fisCreateNewPassword(request)
    }

    suspend fun fisForgotUserId(request: FisForgotUserIdRequest) = callWithErrorHandling {
        apiServices.fisForgotUserId(request)
    }

}
