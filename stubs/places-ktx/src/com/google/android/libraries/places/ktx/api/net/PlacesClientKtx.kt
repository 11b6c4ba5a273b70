/*
 * Stand-in for the Places KTX helper (com.google.maps.android:places-ktx), which no registry here
 * serves: the coroutine form of PlacesClient.findAutocompletePredictions that the station search
 * calls. The request still goes through the real Places SDK.
 */
package com.google.android.libraries.places.ktx.api.net

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Builds the request with [actions], sends it and suspends until the predictions or the failure
 * arrive.
 */
suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: FindAutocompletePredictionsRequest.Builder.() -> Unit
): FindAutocompletePredictionsResponse {
    val request = FindAutocompletePredictionsRequest.builder().apply(actions).build()
    return suspendCancellableCoroutine { continuation ->
        findAutocompletePredictions(request)
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }
}
