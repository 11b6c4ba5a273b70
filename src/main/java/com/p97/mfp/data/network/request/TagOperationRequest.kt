package com.p97.mfp.data.network.request

/**
 * One tag change: the operation (TagOperation.operation, "Add" or "Remove") and the tag.
 */
data class TagOperationRequest(
    val operation: String,
    val tag: String
)
