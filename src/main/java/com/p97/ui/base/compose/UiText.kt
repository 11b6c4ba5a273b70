package com.p97.ui.base.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import com.p97.i18n.utils.localized

@Composable
fun localizedString(@StringRes id: Int): String {
    // Previews read the plain string resource.
    return if (LocalInspectionMode.current) {
        stringResource(id = id)
    } else {
        // Remember is keyed on id, so a later different id gets a fresh lookup.
        remember(id) { mutableStateOf(localized(id)) }.value
    }
}

@Composable
fun localizedString(str: String): String {
    return if (LocalInspectionMode.current) {
        str
    } else {
        // Likewise, a changed str gets a fresh localized result.
        remember(str) { mutableStateOf(localized(str)) }.value
    }
}
