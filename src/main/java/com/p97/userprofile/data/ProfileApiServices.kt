/*
 * Declares the Retrofit endpoints for loading and saving a user's stored inputs, changing and
 * verifying the account email, and uploading profile edits. Every call is a suspend function whose
 * reply comes back wrapped in BaseRequestResult.
 */
package com.p97.userprofile.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.userprofile.data.requests.ChangeEmailB2CRequest
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.EditProfileRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import com.p97.userprofile.data.responses.UserInputItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileApiServices {

    /**
     * Same path as the POST below: the GET reads the stored inputs as an array of UserInputItem,
     * and the POST writes them.
     */
    @GET("/v5/userinput")
    suspend fun loadProfile(): BaseRequestResult<Array<UserInputItem>>

    @POST("/v5/userinput")
    suspend fun updateFullUserInfo(@Body userInputRequest: UpsertUserInputRequestObject): BaseRequestResult<EmptyRequestResult>

    @POST("/userinput/changeemail")
    suspend fun changeUserEmail(@Body request: ChangeUserEmailRequest): BaseRequestResult<EmptyRequestResult>

    @POST("/userinput/changeemail/verification")
    suspend fun verifyUserEmail(@Body request: VerifyUserEmailCodeRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Unlike the two POST email calls, this call sends the ep token in the x-p97-eptoken header
     * and uses PUT on a hyphenated path.
     */
    @PUT("/userinput/change-email")
    suspend fun changeEmailWithEpToken(@Header("x-p97-eptoken") epToken: String, @Body request: ChangeEmailB2CRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Under Retrofit, a path without a leading slash resolves against the base URL's path, while
     * the slash-prefixed paths above resolve from the host root.
     */
    @POST("v5/oauth/editProfile")
    suspend fun uploadOAuthProfile(@Body items: EditProfileRequest): BaseRequestResult<EmptyRequestResult>
}
