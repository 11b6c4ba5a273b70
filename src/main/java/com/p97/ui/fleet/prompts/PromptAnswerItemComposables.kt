/*
 * Defines three prompt-answer icons for list items. All three draw ic_prompt_icon with the same
 * primary tint and the same padded, rounded surface tile, so any one can stand in for another
 * without a visual difference.
 */
package com.p97.ui.fleet.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object PromptAnswerItemComposables {
    /**
     * Modifier order shapes the tile: the outer 16 dp padding leaves space around it, the
     * background paints the 8 dp rounded surface, and the inner 8 dp padding insets the glyph. A
     * 24 dp icon sits in a 40 dp tile that takes 72 dp overall.
     */
    val promptAnswerIconFirst: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_prompt_icon),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(16.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                    .padding(8.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Same drawable, tint and modifier chain as promptAnswerIconFirst.
     */
    val promptAnswerIconSecond: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_prompt_icon),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(16.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                    .padding(8.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Same drawable, tint and modifier chain as promptAnswerIconFirst.
     */
    val promptAnswerIconThird: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_prompt_icon),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(16.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                    .padding(8.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
