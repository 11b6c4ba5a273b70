/*
 * Converts DockResponse to and from JSON with Moshi, using the same scheme as the destination site
 * adapter but with two fields. fromJson reads partnerDockId and name through one shared string
 * adapter and skips unknown names. If both fields appeared, it calls the plain constructor;
 * otherwise it passes a presence mask to the defaults constructor, found once by reflection and
 * cached. toJson writes both fields in order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DockResponse>() {
    // Cached defaults constructor, looked up when some fields are missing from the JSON
    @Volatile
    private var constructorRef: Constructor<DockResponse>? = null

    /**
     * Index 0 stands for partnerDockId and index 1 for name, matching the mask bits cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerDockId", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "partnerDockId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DockResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DockResponse {
        var partnerDockId: String? = null
        var name: String? = null
        // Bit 0 records partnerDockId and bit 1 records name. If JSON holds only name, the mask
        // ends as 0xfffffffd, so the defaults path fills in partnerDockId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerDockId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are clear, so both keys were present.
        return if (mask0 == 0xfffffffc.toInt()) {
            DockResponse(
                partnerDockId = partnerDockId,
                name = name
            )
        } else {
            val localConstructor: Constructor<DockResponse> = this.constructorRef ?:
            DockResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later partial objects skip the reflective lookup.
                this.constructorRef = it } 
            localConstructor.newInstance(partnerDockId, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DockResponse?) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerDockId")
        nullableStringAdapter.toJson(writer, value_.partnerDockId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
