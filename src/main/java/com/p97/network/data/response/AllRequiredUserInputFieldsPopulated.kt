package com.p97.network.data.response

/**
 * Whether the user has filled every input the servers require.
 */
data class AllRequiredUserInputFieldsPopulated(
    val status: Boolean? = null
)
