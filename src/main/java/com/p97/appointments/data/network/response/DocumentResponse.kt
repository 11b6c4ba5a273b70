/*
 * Holds metadata for one document from a network response; all five string fields are nullable but
 * must be passed to the constructor.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentResponse(
    val documentName: String?,
    val documentType: String?,
    val fileType: String?,
    val description: String?,
    val blobUrl: String?
)
