/*
 * Gson-mapped reply to a session step in which every field may be null. referencePayLoad holds a
 * JSON string that getLastFourDigitPhoneNumber parses only when asked.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

  data class ExecuteStepResponse(
    @SerializedName("sessionId")
    val sessionId: String?,

    @SerializedName("nextStepId")
    val nextStepId: String?,

    @SerializedName("nonce")
    val nonce: String?,

    @SerializedName("referencePayLoad")
    val referencePayLoad: String?
) {
    fun getLastFourDigitPhoneNumber(): String? {

        // Returns null when the payload is absent or is not valid JSON. optString yields "" for a
        // missing key, which takeIf also turns into null, as it does for a blank value.
        return try {

            if (referencePayLoad != null) {

               val lastFour = referencePayLoad
                    .let { JSONObject(it).optString("lastFourDigitPhoneNumber") }
                    .takeIf { it.isNotBlank() }
                    
                lastFour
            }else{
               null
           }
        } catch (e: Exception) {

            null
        }}
}
