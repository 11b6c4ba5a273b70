package com.p97.ui.base.compose.view

/**
 * Whether the text holds an emoji or another pictograph (surrogate pairs, symbols, dingbats).
 */
fun containsEmoji(text: String): Boolean = text.codePoints().anyMatch { cp ->
    Character.getType(cp) == Character.SURROGATE.toInt() ||
        Character.getType(cp) == Character.OTHER_SYMBOL.toInt() ||
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF
}
