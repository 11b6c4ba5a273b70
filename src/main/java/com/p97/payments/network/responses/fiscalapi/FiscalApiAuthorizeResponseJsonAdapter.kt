/*
 * Converts FiscalApiAuthorizeResponse to and from JSON. fromJson matches keys by index against
 * options and records which of the five fields appeared by clearing bits in a mask. If every key
 * was present it calls the normal constructor; otherwise it uses the Kotlin default-argument
 * constructor, found once by reflection and then cached. toJson writes the five fields in a fixed
 * order.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Moshi adapter for FiscalApiAuthorizeResponse.
 */
class FiscalApiAuthorizeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiscalApiAuthorizeResponse>() {

    /**
     * Indices 0 to 4 here are the cases in fromJson's when and the mask bits they clear, so
     * reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hostRequestedPrompts",
        "p97TransactionId",
        "status",
        "reasonCode",
        "reasonText"
    )

    private val nullableListOfFleetPromptAdapter: JsonAdapter<List<FleetPrompt>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FleetPrompt::class.java
        ), emptySet(), "hostRequestedPrompts"
    )

    /**
     * One String adapter is shared by the four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "p97TransactionId"
    )

    @Volatile
    private var constructorRef: Constructor<FiscalApiAuthorizeResponse>? = null

    override fun fromJson(reader: JsonReader): FiscalApiAuthorizeResponse {
        // All bits start set; reading the key at index i clears bit i. Example: only "status" and
        // "reasonText" present clears bits 2 and 4, leaving bits 0, 1 and 3 set. A key given as
        // JSON null still clears its bit.
        var mask0 = -1
        var hostRequestedPrompts: List<FleetPrompt>? = null
        var p97TransactionId: String? = null
        var status: String? = null
        var reasonCode: String? = null
        var reasonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hostRequestedPrompts = nullableListOfFleetPromptAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv()
                }
                1 -> {
                    p97TransactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv()
                }
                3 -> {
                    reasonCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv()
                }
                4 -> {
                    reasonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10000.inv()
                }
                -1 -> {
                    // -1 means an unknown key; skipping both its name and its value keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, meaning all five keys were read, so no
        // parameter needs its default.
        if (mask0 == -32) {
            return FiscalApiAuthorizeResponse(
                hostRequestedPrompts,
                p97TransactionId,
                status,
                reasonCode,
                reasonText
            )
        }
        // Set bits tell the default-argument constructor which parameters to replace with their
        // defaults.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = FiscalApiAuthorizeResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // The final null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            hostRequestedPrompts,
            p97TransactionId,
            status,
            reasonCode,
            reasonText,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiscalApiAuthorizeResponse?) {
        // Whether null fields are written depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hostRequestedPrompts")
        nullableListOfFleetPromptAdapter.toJson(writer, value_.hostRequestedPrompts)
        writer.name("p97TransactionId")
        nullableStringAdapter.toJson(writer, value_.p97TransactionId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("reasonCode")
        nullableStringAdapter.toJson(writer, value_.reasonCode)
        writer.name("reasonText")
        nullableStringAdapter.toJson(writer, value_.reasonText)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(FiscalApiAuthorizeResponse)") }
}
