/*
 * One document in a paid transaction's document list; every field may be null.
 */
package com.p97.appointments.domain.model

data class PaidTransactionDocument(
    val documentName: String?,
    val documentType: String?,
    val fileType: String?,
    val description: String?,
    val blobUrl: String?
)
