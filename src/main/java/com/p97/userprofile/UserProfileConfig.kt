package com.p97.userprofile

/**
 * Settings of the user profile module: the tenant and app version sent with an OAuth profile edit,
 * and whether profile edits go through that edit (the Irving flow) instead of the user inputs.
 */
class UserProfileConfig(
    val tenantId: String,
    val versionName: String,
    private val irvingEditProfileFlow: Boolean
) {
    fun isIrvingEditProfileFlow(): Boolean = irvingEditProfileFlow
}
