package com.p97.smsmessagespromotion.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.i18n.ILocalizationRepository
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.UserPreferencesApiServices
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * The user's notification and marketing preferences, language and push token on the servers.
 */
class UserPreferencesRepository(
    application: Application,
    private val api: UserPreferencesApiServices,
    private val localizationRepository: ILocalizationRepository
) : BaseRepository(application) {

    suspend fun getUserPreferences(): Resource<UserPreferencesResponse> =
        callWithErrorHandling { api.getUserPreferences() }

    /**
     * The servers' answer as it is: success tells whether the change was kept.
     */
    suspend fun postUserPreferences(request: UserPreferencesRequest): BaseRequestResult<EmptyRequestResult> = try {
        api.postUserPreferences(request)
    } catch (e: Exception) {
        BaseRequestResult(success = false)
    }

    suspend fun updateLanguage(languageId: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { api.postUserPreferences(UserPreferencesRequest(language = languageId)) }

    /**
     * Sends the app's current language as the user's locale.
     */
    suspend fun updateUserLocale(): Resource<EmptyRequestResult> =
        updateLanguage(localizationRepository.getCurrentLanguage().languageId)

    suspend fun updateUserLocaleOnSignUp(): Resource<EmptyRequestResult> = updateUserLocale()

    suspend fun registerChannelId(channelId: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { api.postUserPreferences(UserPreferencesRequest(channelId = channelId)) }

    suspend fun postPushNotificationsToken(request: PushNotificationsTokenRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling { api.postPushNotificationsToken(request) }

    suspend fun deletePushNotificationsToken(token: String): Resource<EmptyRequestResult> =
        callWithErrorHandling { api.deletePushNotificationsToken(PushNotificationsTokenRequest(token)) }

    /**
     * The app's page in the store; a successful answer means the app is published there, and a
     * store that can't be reached answers as one without it.
     */
    suspend fun checkIsAppAvailableInStore(packageName: String): Response<ResponseBody> = try {
        api.getStorePage("https://play.google.com/store/apps/details?id=$packageName")
    } catch (e: IOException) {
        Response.error(HttpURLConnection.HTTP_UNAVAILABLE, "".toResponseBody())
    }
}
