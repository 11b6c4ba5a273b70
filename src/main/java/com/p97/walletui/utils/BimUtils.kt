/*
 * Reads a flat JSON object string into a mutable map of keys to string values, turning literal
 * backslash-n sequences into real newlines. Null or empty input gives an empty map, and a JSON
 * error returns the pairs read so far.
 */
package com.p97.walletui.utils

import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

internal object BimUtils {

    fun readPairsFromJson(jsonString: String?): MutableMap<String, String> {
        val pairs: MutableMap<String, String> = HashMap()
        if (jsonString.isNullOrEmpty()) return pairs

        return try {
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.names()
            for (i in 0 until (keys?.length() ?: 0)) {
                val key = keys?.getString(i) ?: ""
                var value = jsonObject.getString(key)
                // The double-backslash form is replaced first; the other order would leave a stray
                // backslash before each newline.
                if (value.contains("\\\\n")) {
                    value = value.replace("\\\\n", "\n")
                }
                if (value.contains("\\n")) {
                    value = value.replace("\\n", "\n")
                }
                pairs[key] = value
            }
            pairs
        } catch (e: JSONException) {
            e.printStackTrace()
            pairs
        }
    }
}
