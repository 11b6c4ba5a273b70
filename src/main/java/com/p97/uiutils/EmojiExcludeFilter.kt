package com.p97.uiutils

import android.text.InputFilter
import android.text.Spanned
import com.p97.ui.base.compose.view.containsEmoji

/**
 * Drops typed or pasted text that holds an emoji.
 */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (containsEmoji(source.subSequence(start, end).toString())) "" else null
}
