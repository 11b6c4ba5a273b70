package com.p97.network.data.response.base

/**
 * The response of a call that answers with success or an error only.
 */
class EmptyRequestResult
