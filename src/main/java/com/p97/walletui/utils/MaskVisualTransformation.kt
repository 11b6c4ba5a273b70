/*
 * filter trims the input to the number of '#' slots and walks the mask until the input runs out,
 * so literal mask characters after the last typed digit are not shown. With "##/##", "12" shows as
 * "12" and "123" shows as "12/3". The offset mapping converts cursor positions between the two
 * strings.
 */
package com.p97.walletui.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows typed digits through a mask such as "##/##": each '#' takes the next character and the
 * other characters of the mask are shown between them, e.g. "1225" shows as "12/25".
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    private val slots = mask.count { it == '#' }

    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text.take(slots)
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next >= input.length) break
            if (c == '#') out.append(input[next++]) else out.append(c)
        }
        return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var seen = 0
                mask.forEachIndexed { i, c ->
                    if (c == '#') {
                        // An original offset maps to the mask index of that '#', capped at the
                        // shown length: in "12/3", offset 2 maps to 3.
                        if (seen == offset) return i.coerceAtMost(out.length)
                        seen++
                    }
                }
                return out.length
            }

            override fun transformedToOriginal(offset: Int): Int =
                mask.take(offset.coerceAtMost(mask.length)).count { it == '#' }.coerceAtMost(input.length)
        })
    }
}
