/*
 * Thin wrappers that pass their parameters straight to the Material Button and Text, plus a
 * fixed-size Spacer.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun ButtonP97(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun TextP97(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    // style defaults to LocalTextStyle.current, so the text inherits the surrounding style unless
    // one is given.
    Text(text = text, modifier = modifier, style = style)
}

@Composable
fun Spacer8() {
    // size sets both width and height, so the gap works in a Row or a Column.
    Spacer(modifier = Modifier.size(8.dp))
}
