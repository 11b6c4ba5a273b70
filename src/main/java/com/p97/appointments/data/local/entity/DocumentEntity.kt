/*
 * Describes a stored document by its name, type, file type, description and blob URL.
 */
package com.p97.appointments.data.local.entity

data class DocumentEntity(
    val documentName: String?,
    val documentType: String?,
    val fileType: String?,
    val description: String?,
    val blobUrl: String?
)
