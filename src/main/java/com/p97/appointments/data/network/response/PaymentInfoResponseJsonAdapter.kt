/*
 * Reads and writes PaymentInfoResponse as JSON through Moshi. fromJson matches keys against a
 * two-name list, skips unknown ones, and then calls the constructor directly, since neither
 * property has a default value. cardType must be present and non-null, while lastFour may be
 * absent or null. toJson writes both names in that order and rejects a null value.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInfoResponse>() {
        /**
         * selectName returns 0 for cardType and 1 for lastFour, which matches the when branches in
         * fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("cardType", "lastFour")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardType")

        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lastFour")

        override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PaymentInfoResponse").append(')')
        }

        override fun fromJson(reader: JsonReader): PaymentInfoResponse {
            reader.beginObject()
            var cardType: String? = null
            var lastFour: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A JSON null for cardType fails here, while a missing key fails later with
                    // missingProperty.
                    0 -> cardType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                    1 -> lastFour = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // No mask is needed because lastFour has no default, so a missing key simply leaves it
            // null.
            return PaymentInfoResponse(
                cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
                lastFour = lastFour,
            )
        }

        override fun toJson(writer: JsonWriter, value_: PaymentInfoResponse?): Unit {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("cardType")
            stringAdapter.toJson(writer, value_.cardType)
            writer.name("lastFour")
            nullableStringAdapter.toJson(writer, value_.lastFour)
            writer.endObject()
        }
}
