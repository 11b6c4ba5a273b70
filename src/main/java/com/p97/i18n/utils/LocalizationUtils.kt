/*
 * Keeps one process-wide localization provider in an AtomicReference, and every lookup helper here
 * delegates to it. Until a provider is set, string keys come back unchanged and resource ids come
 * back bracketed, so 42 gives "[42]".
 */
package com.p97.i18n.utils

import com.p97.i18n.ILocalizationProvider
import java.util.concurrent.atomic.AtomicReference

private val globalLocalizationProvider = AtomicReference<ILocalizationProvider>(object : ILocalizationProvider {
    override fun getString(keyResId: Int): String = "[$keyResId]"
    override fun getString(key: String): String = key
})

/**
 * Applies to all later lookups; a lookup that has already read the old provider keeps using it.
 */
fun setGlobalLocalizationProvider(provider: ILocalizationProvider) {
    globalLocalizationProvider.set(provider)
}

fun getLocalizedString(key: String): String = globalLocalizationProvider.get().getString(key)

fun getLocalizedString(strRidLabel: Int): String = globalLocalizationProvider.get().getString(strRidLabel)

fun Int.localized(): String = getLocalizedString(this)

fun String.localized(): String = getLocalizedString(this)

/**
 * JvmName keeps this from clashing with the Int extension of the same name, which compiles to the
 * same static signature.
 */
@JvmName("localizedResource")
fun localized(keyResId: Int): String = getLocalizedString(keyResId)

@JvmName("localizedKey")
fun localized(key: String): String = getLocalizedString(key)

@JvmName("getLocalizedStringOfResource")
fun Int.getLocalizedString(): String = getLocalizedString(this)

@JvmName("getLocalizedStringOfKey")
fun String.getLocalizedString(): String = getLocalizedString(this)
