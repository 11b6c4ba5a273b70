/*
 * Converts PayInsideRequest to and from JSON with Moshi. fromJson reads keys in any order and
 * hands each value to a per-type adapter built once in the constructor. It also keeps a bit mask
 * of which of the three defaulted properties appeared. When all three appeared it calls the
 * primary constructor; otherwise it calls the Kotlin synthetic default-argument constructor
 * through reflection, and keeps that Constructor for later calls. toJson writes all six properties
 * in a fixed order.
 */
package com.p97.payments.network.requests

import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayInsideRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PayInsideRequest>() {
    /**
     * Key order here fixes the indexes selectName returns, so the when branches in fromJson must
     * stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId",
            "sessionId", "kountSessionId", "walletRequest", "currencyCode",
            "loyaltyPassthroughInformation")

    /**
     * Both String adapters come from the same Moshi lookup; storeId is kept non-null by the
     * explicit checks in fromJson, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "storeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val walletRequestAdapter: JsonAdapter<WalletRequest> =
            moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")

    private val nullableLoyaltyPassthroughInformationAdapter:
            JsonAdapter<LoyaltyPassthroughInformation?> =
            moshi.adapter(LoyaltyPassthroughInformation::class.java, emptySet(),
                    "loyaltyPassthroughInformation")

    @Volatile
    private var constructorRef: Constructor<PayInsideRequest>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PayInsideRequest").append(')') }

    override fun fromJson(reader: JsonReader): PayInsideRequest {
        var storeId: String? = null
        var sessionId: String? = null
        var kountSessionId: String? = null
        var walletRequest: WalletRequest? = null
        var currencyCode: String? = null
        var loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null
        // Starts with all bits set; clearing bit 1, 2 or 4 marks sessionId, kountSessionId or
        // currencyCode as present, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        // A key repeated in the JSON is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    storeId = stringAdapter.fromJson(reader)
                    // A JSON null for storeId fails here at once, while an absent key is reported
                    // later by missingProperty.
                    storeId ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }
                1 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so the parsed null is
                    // passed instead of the declared default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    kountSessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    walletRequest = walletRequestAdapter.fromJson(reader)
                    walletRequest ?: throw Util.unexpectedNull("walletRequest", "walletRequest",
                            reader)
                }
                4 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // loyaltyPassthroughInformation has no default value, so it takes no mask bit and
                // stays null when absent.
                5 -> loyaltyPassthroughInformation = nullableLoyaltyPassthroughInformationAdapter
                        .fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        return if (mask0 == -23) {
            PayInsideRequest(
                    storeId = storeId ?: throw Util.missingProperty("storeId", "storeId",
                            reader) ,
                    sessionId = sessionId,
                    kountSessionId = kountSessionId,
                    walletRequest = walletRequest ?: throw Util.missingProperty("walletRequest",
                            "walletRequest", reader),
                    currencyCode = currencyCode,
                    loyaltyPassthroughInformation = loyaltyPassthroughInformation
            )
        } else {
            // Reached when any defaulted key was absent; for example, omitting only currencyCode
            // leaves mask0 at -1 - 2 - 4 = -7 instead of -23.
            val localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The synthetic constructor takes the six properties plus the Int mask and a
                // marker; set mask bits make it use the declared defaults for those parameters.
                val constructorRef = PayInsideRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                        WalletRequest::class.java, String::class.java,
                        LoyaltyPassthroughInformation::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                // Stored so later calls skip the reflective lookup; concurrent first calls may
                // each do the lookup.
                this.constructorRef = constructorRef
                // The first such call returns here with the newly found constructor; the trailing
                // null fills the marker parameter.
                return constructorRef.newInstance(
                        storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                        sessionId,
                        kountSessionId,
                        walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest",
                                reader),
                        currencyCode,
                        loyaltyPassthroughInformation,
                        mask0,
                        null
                )
            }
            // Later calls reuse the stored constructor, with the same argument order and mask as
            // above.
            localConstructorRef.newInstance(
                    storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                    sessionId,
                    kountSessionId,
                    walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest",
                        reader),
                    currencyCode,
                    loyaltyPassthroughInformation,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property name in declaration order; whether null values are emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PayInsideRequest?) {
        if (value_ == null) {
            // A null value_ is refused here; callers must wrap the adapter with nullSafe() to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("kountSessionId")
        nullableStringAdapter.toJson(writer, value_.kountSessionId)
        writer.name("walletRequest")
        walletRequestAdapter.toJson(writer, value_.walletRequest)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("loyaltyPassthroughInformation")
        nullableLoyaltyPassthroughInformationAdapter.toJson(writer,
                value_.loyaltyPassthroughInformation)
        writer.endObject()
    }
}
