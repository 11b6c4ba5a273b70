/*
 * Converts FundingPayload to and from JSON with Moshi, mapping twelve JSON names onto the
 * constructor parameters. fromJson reads fields in any order and skips unknown names. It also
 * keeps a bit mask that records which defaulted parameters actually appeared. When every defaulted
 * field was seen, it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor by reflection and passes the mask, so absent fields take their declared defaults.
 * toJson writes every property in a fixed order through the same per-type adapters.
 */
package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FundingPayload], written in the form of a generated adapter.
 */
class FundingPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingPayload>() {
    /**
     * The order of these names fixes the indices that selectName returns, and both the when
     * branches and the mask bits in fromJson depend on them. Reordering the names breaks both.
     */
    private val options = JsonReader.Options.of(
        "userPaymentSourceId",
        "pinToken",
        "thirdPartyWalletTimer",
        "transactionReferenceKey",
        "token",
        "postalCode",
        "paymentData",
        "fleetId",
        "fleetVehicleId",
        "fleetDriverId",
        "fleetOdometer",
        "deviceData"
    )

    /**
     * Uses the primitive int type, so a JSON null is not accepted and fromJson reports it as an
     * unexpected null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userPaymentSourceId")

    /**
     * One adapter serves all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pinToken")

    private val nullableSamsungPaymentDataAdapter: JsonAdapter<SamsungPaymentData?> =
        moshi.adapter(SamsungPaymentData::class.java, emptySet(), "paymentData")

    @Volatile
    private var constructorRef: Constructor<FundingPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FundingPayload"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FundingPayload {
        var userPaymentSourceId: Int? = null
        var pinToken: String? = null
        var thirdPartyWalletTimer: String? = null
        var transactionReferenceKey: String? = null
        var token: String? = null
        var postalCode: String? = null
        var paymentData: SamsungPaymentData? = null
        var fleetId: String? = null
        var fleetVehicleId: String? = null
        var fleetDriverId: String? = null
        var fleetOdometer: String? = null
        var deviceData: String? = null
        // Bit i stands for constructor parameter i: it starts set, meaning absent and defaulted,
        // and is cleared when that field is read. Only indices 2 through 11 clear a bit, so bits 0
        // and 1 stay set in every case.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognized name still has a value, and that value must be consumed
                    // before the next name can be read.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws here, while a missing key is only
                    // reported after the loop.
                    userPaymentSourceId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userPaymentSourceId", "userPaymentSourceId", reader
                        )
                }
                1 -> {
                    pinToken = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    thirdPartyWalletTimer = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, matching index 2; each later branch clears the bit
                    // for its own index in the same way.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    transactionReferenceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentData = nullableSamsungPaymentDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    fleetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    fleetVehicleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    fleetDriverId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    fleetOdometer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff003 means bits 2 to 11 are all clear. For example, JSON that lacks only token
        // leaves bit 4 set and gives 0xfffff013, so the reflective branch runs and token takes its
        // default.
        return if (mask0 == 0xfffff003.toInt()) {
            // All parameters with defaults are provided, so we can use the constructor.
            @Suppress("UNCHECKED_CAST")
            FundingPayload(
                userPaymentSourceId = userPaymentSourceId
                    ?: throw Util.missingProperty("userPaymentSourceId", "userPaymentSourceId", reader),
                pinToken = pinToken,
                thirdPartyWalletTimer = thirdPartyWalletTimer,
                transactionReferenceKey = transactionReferenceKey,
                token = token,
                postalCode = postalCode,
                paymentData = paymentData,
                fleetId = fleetId,
                fleetVehicleId = fleetVehicleId,
                fleetDriverId = fleetDriverId,
                fleetOdometer = fleetOdometer,
                deviceData = deviceData,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = constructorRef
                ?: FundingPayload::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SamsungPaymentData::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The arguments follow the parameter order, then come mask0 and a null marker. Absent
            // fields are passed as null and replaced by their defaults where their mask bit is
            // set. A missing userPaymentSourceId throws before the call.
            localConstructor.newInstance(
                userPaymentSourceId
                    ?: throw Util.missingProperty("userPaymentSourceId", "userPaymentSourceId", reader),
                pinToken,
                thirdPartyWalletTimer,
                transactionReferenceKey,
                token,
                postalCode,
                paymentData,
                fleetId,
                fleetVehicleId,
                fleetDriverId,
                fleetOdometer,
                deviceData,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FundingPayload?): Unit {
        // Writing null is rejected; wrapping this adapter with nullSafe() emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in constructor order. Whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userPaymentSourceId")
        intAdapter.toJson(writer, value_.userPaymentSourceId)

        writer.name("pinToken")
        nullableStringAdapter.toJson(writer, value_.pinToken)

        writer.name("thirdPartyWalletTimer")
        nullableStringAdapter.toJson(writer, value_.thirdPartyWalletTimer)

        writer.name("transactionReferenceKey")
        nullableStringAdapter.toJson(writer, value_.transactionReferenceKey)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)

        writer.name("paymentData")
        nullableSamsungPaymentDataAdapter.toJson(writer, value_.paymentData)

        writer.name("fleetId")
        nullableStringAdapter.toJson(writer, value_.fleetId)

        writer.name("fleetVehicleId")
        nullableStringAdapter.toJson(writer, value_.fleetVehicleId)

        writer.name("fleetDriverId")
        nullableStringAdapter.toJson(writer, value_.fleetDriverId)

        writer.name("fleetOdometer")
        nullableStringAdapter.toJson(writer, value_.fleetOdometer)

        writer.name("deviceData")
        nullableStringAdapter.toJson(writer, value_.deviceData)

        writer.endObject()
    }
}
