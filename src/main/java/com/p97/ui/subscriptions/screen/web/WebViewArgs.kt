/*
 * Pulls the title and URL out of SavedStateHandle and throws IllegalStateException when either key
 * is absent or holds null.
 */
package com.p97.ui.subscriptions.screen.web

import androidx.lifecycle.SavedStateHandle

class WebViewArgs(
    val title: String,
    val url: String,
) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        title = savedStateHandle[titleArg]
            ?: throw IllegalStateException("Required value was null."),
        url = savedStateHandle[urlArg]
            ?: throw IllegalStateException("Required value was null."),
    )
}
