package com.p97.userprofile.data

import com.p97.userprofile.data.responses.UserInputItem

/**
 * The value of the profile input with this name key, or "" when the profile has none.
 */
fun Array<UserInputItem>?.getValue(nameKey: String): String =
    this?.firstOrNull { it.nameKey == nameKey }?.value ?: ""

@JvmName("getProfileValue")
fun getValue(profile: Array<UserInputItem>?, nameKey: String): String = profile.getValue(nameKey)
