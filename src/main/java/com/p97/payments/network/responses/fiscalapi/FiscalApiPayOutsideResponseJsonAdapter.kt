/*
 * Converts FiscalApiPayOutsideResponse to and from JSON with Moshi. fromJson reads names through
 * the options table, decodes values with shared nullable String and Int adapters, and records in a
 * bitmask which fields appeared. A full set goes to the primary constructor; a partial one goes to
 * Kotlin's defaults constructor, which is found by reflection once and then cached. toJson writes
 * all five names in a fixed order.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiscalApiPayOutsideResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<FiscalApiPayOutsideResponse>() {

    /**
     * The order here fixes the indices that selectName returns, so cases 0 to 4 in fromJson must
     * stay in step with it; the wire name transaction_id maps to transactionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "transaction_id",
            "pumpAuthCode", "providerId", "providerReasonCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "providerId")

    /**
     * Filled lazily on the first partial object; concurrent first calls may both look it up, which
     * only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<FiscalApiPayOutsideResponse>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FiscalApiPayOutsideResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): com.p97.payments.network.responses.fiscalapi.FiscalApiPayOutsideResponse {
        var status: String? = null
        var transactionId: String? = null
        var pumpAuthCode: String? = null
        var providerId: Int? = null
        var providerReasonCode: String? = null
        // All 32 bits start set, and each field read clears its own bit, from bit 0 for status up
        // to bit 4 for providerReasonCode; an explicit JSON null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pumpAuthCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    providerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    providerReasonCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared means every field was present, so the plain constructor is
        // enough.
        if (mask0 == 0xffffffe0.toInt()) {
            return FiscalApiPayOutsideResponse(
                status,
                transactionId,
                pumpAuthCode,
                providerId,
                providerReasonCode,
            )
        }
        // Matches the synthetic constructor Kotlin generates for default arguments: the five
        // properties, an int mask, then the marker type.
        val localConstructor: Constructor<FiscalApiPayOutsideResponse> =
                this.constructorRef ?: FiscalApiPayOutsideResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set tell the constructor to use the declared default; for example, JSON with
        // only status and providerId leaves mask0 at 0xfffffff6, so the other three take their
        // defaults.
        return localConstructor.newInstance(
                status,
                transactionId,
                pumpAuthCode,
                providerId,
                providerReasonCode,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiscalApiPayOutsideResponse?) {
        // Null input is rejected rather than written; whether null properties below appear in the
        // output depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("pumpAuthCode")
        nullableStringAdapter.toJson(writer, value_.pumpAuthCode)
        writer.name("providerId")
        nullableIntAdapter.toJson(writer, value_.providerId)
        writer.name("providerReasonCode")
        nullableStringAdapter.toJson(writer, value_.providerReasonCode)
        writer.endObject()
    }
}
