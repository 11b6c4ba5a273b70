/*
 * Holds two preview composables that render TextInputField with a fixed value; the second also
 * passes supporting text.
 */
package com.p97.ui.base.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val textInputFieldPreview: @Composable () -> Unit =
    @Composable {
        // remember keeps one no-op lambda instance across recompositions.
        TextInputField(
            "Test Value",
            remember {
                {}
            },
        )
    }

internal val textInputFieldErrorPreview: @Composable () -> Unit =
    @Composable {
        TextInputField(
            "Test Value",
            remember {
                {}
            },
            supportingText = "Test error message",
        )
    }
