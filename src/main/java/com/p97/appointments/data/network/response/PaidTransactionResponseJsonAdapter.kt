/*
 * Converts PaidTransactionResponse to and from JSON with Moshi, handing each field to a per-type
 * adapter built once from the Moshi instance. fromJson accepts keys in any order by matching them
 * against a fixed name list and skips unknown keys. It also records in a bitmask which of the
 * three optional fields appeared. If all three appeared, it calls the constructor directly.
 * Otherwise it calls a defaults-aware constructor found by reflection and cached in
 * constructorRef, so absent fields take their declared defaults.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaidTransactionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaidTransactionResponse>() {
        /**
         * The position of each name here is what selectName returns, and the when branches in
         * fromJson depend on this exact order, so reordering names needs matching branch changes.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of("amount", "currencyCode", "partnerTransactionId", "id",
            "serviceId", "paymentInfo", "documents")

        private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "amount")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

        /**
         * This has the same String type as stringAdapter but stays separate because
         * partnerTransactionId is read without a null check.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "partnerTransactionId")

        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
                emptySet(), "serviceId")

        private val nullablePaymentInfoResponseAdapter: JsonAdapter<PaymentInfoResponse?> =
            moshi.adapter(PaymentInfoResponse::class.java, emptySet(), "paymentInfo")

        /**
         * The list is requested as a parameterized type so Moshi resolves an element adapter for
         * DocumentResponse.
         */
        private val nullableListOfDocumentResponseAdapter: JsonAdapter<List<DocumentResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DocumentResponse::class.java), emptySet(), "documents")

        @Volatile
        private var constructorRef: Constructor<PaidTransactionResponse>? = null

        override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PaidTransactionResponse").append(')')
        }

        override fun fromJson(reader: JsonReader): PaidTransactionResponse {
            reader.beginObject()
            // Every local starts as null so an absent key can be told apart from a supplied one;
            // required fields are checked only after the object ends.
            var amount: Float? = null
            var currencyCode: String? = null
            var partnerTransactionId: String? = null
            var id: String? = null
            var serviceId: Long? = null
            var paymentInfo: PaymentInfoResponse? = null
            var documents: List<DocumentResponse>? = null
            // A value of -1 sets every bit, and a set bit means "use the default" for the
            // parameter at that position. Bits 4, 32 and 64 belong to partnerTransactionId (index
            // 2), paymentInfo (5) and documents (6).
            var mask0 = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A required key given as JSON null fails here with unexpectedNull, which is a
                    // different error from the missingProperty raised for an absent key.
                    0 -> amount = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    1 -> currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    2 -> {
                        partnerTransactionId = nullableStringAdapter.fromJson(reader)
                        // The bit is cleared even when the value is JSON null, because an explicit
                        // null still counts as supplied.
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    4 -> serviceId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    5 -> {
                        paymentInfo = nullablePaymentInfoResponseAdapter.fromJson(reader)
                        mask0 = mask0 and 32.inv()
                    }
                    6 -> {
                        documents = nullableListOfDocumentResponseAdapter.fromJson(reader)
                        mask0 = mask0 and 64.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The expression ~100 keeps every bit except 4, 32 and 64, so this is true only when
            // all three optional keys appeared. For example, if documents is missing, mask0 = -1
            // and ~4 and ~32 = -37, bit 64 stays set, and the else branch runs.
            return if (mask0 == 0.inv() and 100.inv()) {
                PaidTransactionResponse(
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                    partnerTransactionId = partnerTransactionId,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                    paymentInfo = paymentInfo,
                    documents = documents,
                )
            } else {
                // The parameter types mirror the seven properties followed by an Int mask and a
                // marker, which is the shape of Kotlin's default-argument constructor.
                @Suppress("UNCHECKED_CAST")
                this.constructorRef ?:
                    PaidTransactionResponse::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    PaymentInfoResponse::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // Required fields are checked again before the call. mask0 tells this constructor
                // which of the last three values to replace with their defaults.
                val result = constructorRef!!.newInstance(
                        amount ?: throw Util.missingProperty("amount", "amount", reader),
                        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                        partnerTransactionId,
                        id ?: throw Util.missingProperty("id", "id", reader),
                        serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                        paymentInfo,
                        documents,
                        mask0,
                        /* DefaultConstructorMarker */ null
                        )
                result
            }
        }

        override fun toJson(writer: JsonWriter, value_: PaidTransactionResponse?): Unit {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            // Every name is written in declaration order, including the optional ones, each
            // through the same adapter that reads it.
            writer.beginObject()
            writer.name("amount")
            floatAdapter.toJson(writer, value_.amount)
            writer.name("currencyCode")
            stringAdapter.toJson(writer, value_.currencyCode)
            writer.name("partnerTransactionId")
            nullableStringAdapter.toJson(writer, value_.partnerTransactionId)
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("serviceId")
            longAdapter.toJson(writer, value_.serviceId)
            writer.name("paymentInfo")
            nullablePaymentInfoResponseAdapter.toJson(writer, value_.paymentInfo)
            writer.name("documents")
            nullableListOfDocumentResponseAdapter.toJson(writer, value_.documents)
            writer.endObject()
        }
}
