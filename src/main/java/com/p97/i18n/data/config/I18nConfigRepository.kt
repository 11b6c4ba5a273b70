/*
 * Reads bundled JSON from the app's assets and parses it with Gson into either the language list
 * or one language's details. Each call reopens and reparses its file, and nothing is cached
 * between calls.
 */
package com.p97.i18n.data.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.i18n.network.response.LanguageDetailsResponse
import com.p97.i18n.network.response.LanguageResponse

class I18nConfigRepository(private val context: Context) {

    private val gson = Gson()

    fun getLangs(): ArrayList<LanguageResponse> {
        val langsJson = readFileFromAssets("i18n/langs.json", context)
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds LanguageResponse items rather than plain maps.
        val listType = object : TypeToken<ArrayList<LanguageResponse>>() {}.type
        return gson.fromJson(langsJson, listType)
    }

    fun getLangDetails(langId: String): LanguageDetailsResponse {
        val langDetailsJson = readFileFromAssets("i18n/$langId.json", context)
        return gson.fromJson(langDetailsJson, LanguageDetailsResponse::class.java)
    }

    // On failure an exception carrying the original message and cause is thrown.
    private fun readFileFromAssets(fileName: String, context: Context) = try {
        context.resources.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Throwable) {
        throw IllegalStateException(e.message.toString(), e)
    }
}
