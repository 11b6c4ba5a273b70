/*
 * Converts PartnerStoreInfo to and from JSON with Moshi, handing the nested "Skip" value to the
 * adapter Moshi provides for Skip. Reading matches each name against a one-entry options table, so
 * index 0 means "Skip" and -1 means any other key, which is skipped together with its value.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerStoreInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerStoreInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Skip")
    private val nullableSkipAdapter: JsonAdapter<Skip?> = moshi.adapter<Skip?>(Skip::class.java, emptySet(), "Skip")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("PartnerStoreInfo").append(')')
        }

    /**
     * A missing or JSON-null "Skip" key leaves skip null; if the key repeats, the last value read
     * wins.
     */
    override fun fromJson(reader: JsonReader): PartnerStoreInfo {
        var skip: Skip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skip = nullableSkipAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerStoreInfo(skip)
    }

    override fun toJson(
        writer: JsonWriter,
        value: PartnerStoreInfo?,
    ) {
        // Null values are rejected here. The "Skip" name is always written, even when its value is
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Skip")
        nullableSkipAdapter.toJson(writer, value.Skip)
        writer.endObject()
    }
}
