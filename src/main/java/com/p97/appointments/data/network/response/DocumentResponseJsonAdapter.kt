/*
 * Converts DocumentResponse to and from JSON with Moshi. Because the constructor has no default
 * values, fromJson keeps no presence mask. It reads the five known string fields through one
 * shared adapter, skips unknown names and always builds the result with the primary constructor.
 * toJson writes the five fields back in declared order and rejects a null value.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentName", "documentType",
        "fileType", "description", "blobUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "documentName")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DocumentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentResponse {
        var documentName: String? = null
        var documentType: String? = null
        var fileType: String? = null
        var description: String? = null
        var blobUrl: String? = null
        // If a key repeats, each read overwrites the previous one, so the last value wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentName = nullableStringAdapter.fromJson(reader)
                1 -> documentType = nullableStringAdapter.fromJson(reader)
                2 -> fileType = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> blobUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unmatched names are not consumed by selectName, so both the name and its
                    // value are skipped here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the JSON leaves its variable null, and that null is passed straight
        // to the constructor.
        return DocumentResponse(
            documentName = documentName,
            documentType = documentType,
            fileType = fileType,
            description = description,
            blobUrl = blobUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentResponse?) {
        // Null is not written here; wrapping the adapter in nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentName")
        nullableStringAdapter.toJson(writer, value_.documentName)
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value_.documentType)
        writer.name("fileType")
        nullableStringAdapter.toJson(writer, value_.fileType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("blobUrl")
        nullableStringAdapter.toJson(writer, value_.blobUrl)
        writer.endObject()
    }
}
