/*
 * Converts PayAtPumpRequest to and from JSON with Moshi. Reading matches each name against a fixed
 * option list and decodes the value with a delegate adapter for its type. A bit mask records which
 * constructor parameters with defaults were present. Any that are missing are filled by Kotlin's
 * synthetic defaults constructor, which is found once by reflection and then cached. Writing emits
 * all thirteen properties in declaration order.
 */
package com.p97.payments.network.requests

import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayAtPumpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayAtPumpRequest>() {
  /**
   * Each name's index here is the branch number that selectName returns in fromJson, so the two
   * orders must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "pumpNumber",
      "carWashProductCode", "amount", "sessionId", "kountSessionId", "walletRequest",
      "preAuthLimit", "selectedFuelProductCode", "appChannel", "currencyCode",
      "promptAnswerList", "loyaltyPassthroughInformation")

  /**
   * Serves both nullable and non-null String fields; non-null ones are enforced by the ?: throw
   * checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pumpNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carWashProductCode")

  /**
   * Uses the boxed Double type so the adapter can yield null for amount and preAuthLimit.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val walletRequestAdapter: JsonAdapter<WalletRequest> =
      moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")

  private val nullableMapOfStringMapOfStringStringAdapter:
      JsonAdapter<Map<String, Map<String, String?>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
          emptySet(), "promptAnswerList")

  private val nullableLoyaltyPassthroughInformationAdapter: JsonAdapter<LoyaltyPassthroughInformation?> =
      moshi.adapter(LoyaltyPassthroughInformation::class.java, emptySet(),
          "loyaltyPassthroughInformation")

  @Volatile
  private var constructorRef: Constructor<PayAtPumpRequest>? = null

  /**
   * Names the adapter for debugging; 38 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PayAtPumpRequest").append(')')
    }

  /**
   * Throws unexpectedNull for a JSON null in storeId, pumpNumber or walletRequest, and
   * missingProperty if any of those three names never appears.
   */
  override fun fromJson(reader: JsonReader): PayAtPumpRequest? {
    var storeId: String? = null
    var pumpNumber: Int? = null
    var carWashProductCode: String? = null
    var amount: Double? = null
    var sessionId: String? = null
    var kountSessionId: String? = null
    var walletRequest: WalletRequest? = null
    var preAuthLimit: Double? = null
    var selectedFuelProductCode: String? = null
    var appChannel: String? = null
    var currencyCode: String? = null
    var promptAnswerList: Map<String, Map<String, String?>>? = null
    var loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null
    // All bits start set, and clearing bit n marks constructor parameter n as supplied. Only
    // sessionId (4), kountSessionId (5), preAuthLimit (7) and loyaltyPassthroughInformation (12)
    // have defaults and clear bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "storeId", reader)
        1 -> pumpNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumpNumber",
            "pumpNumber", reader)
        // Parameters without a default need no mask bit: if the name is absent, the local stays
        // null and is passed as null.
        2 -> carWashProductCode = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableDoubleAdapter.fromJson(reader)
        4 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          kountSessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> walletRequest = walletRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("walletRequest", "walletRequest", reader)
        7 -> {
          // A JSON null here still clears the bit, so preAuthLimit stays null rather than taking
          // amount's value.
          preAuthLimit = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> selectedFuelProductCode = nullableStringAdapter.fromJson(reader)
        9 -> appChannel = nullableStringAdapter.fromJson(reader)
        10 -> currencyCode = nullableStringAdapter.fromJson(reader)
        11 -> promptAnswerList =
            nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
        12 -> {
          loyaltyPassthroughInformation =
              nullableLoyaltyPassthroughInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x10, 0x20, 0x80 and 0x1000 from -1 gives 0xffffef4f. This branch therefore
    // runs only when all four defaulted names were read, and the primary constructor can be called
    // directly.
    if (mask0 == 0xffffef4f.toInt()) {
      // All parameters with defaults are provided.
      return PayAtPumpRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        pumpNumber = pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber",
            reader),
        carWashProductCode = carWashProductCode,
        amount = amount,
        sessionId = sessionId,
        kountSessionId = kountSessionId,
        walletRequest = walletRequest ?: throw Util.missingProperty("walletRequest",
            "walletRequest", reader),
        preAuthLimit = preAuthLimit,
        selectedFuelProductCode = selectedFuelProductCode,
        appChannel = appChannel,
        currencyCode = currencyCode,
        promptAnswerList = promptAnswerList,
        loyaltyPassthroughInformation = loyaltyPassthroughInformation
      )
    }

    // Some parameters with defaults are missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<PayAtPumpRequest> = this.constructorRef ?:
        PayAtPumpRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType, String::class.java, String::class.java, WalletRequest::class.java, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Map::class.java, LoyaltyPassthroughInformation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The looked-up parameter list mirrors the primary constructor, plus the Int mask and the
        // DefaultConstructorMarker that Kotlin appends.
        this.constructorRef = it
      }
    // Set bits tell the constructor to apply defaults. If only sessionId and preAuthLimit are
    // absent, mask0 is 0xffffefdf, so sessionId becomes null and preAuthLimit copies amount.
    return localConstructor.newInstance(
        storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
        carWashProductCode,
        amount,
        sessionId,
        kountSessionId,
        walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest", reader),
        preAuthLimit,
        selectedFuelProductCode,
        appChannel,
        currencyCode,
        promptAnswerList,
        loyaltyPassthroughInformation,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property name, including null-valued ones, in declaration order; the writer's
   * null settings decide whether a null value appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: PayAtPumpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("pumpNumber")
    intAdapter.toJson(writer, value_.pumpNumber)
    writer.name("carWashProductCode")
    nullableStringAdapter.toJson(writer, value_.carWashProductCode)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("kountSessionId")
    nullableStringAdapter.toJson(writer, value_.kountSessionId)
    writer.name("walletRequest")
    walletRequestAdapter.toJson(writer, value_.walletRequest)
    writer.name("preAuthLimit")
    nullableDoubleAdapter.toJson(writer, value_.preAuthLimit)
    writer.name("selectedFuelProductCode")
    nullableStringAdapter.toJson(writer, value_.selectedFuelProductCode)
    writer.name("appChannel")
    nullableStringAdapter.toJson(writer, value_.appChannel)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("promptAnswerList")
    nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.promptAnswerList)
    writer.name("loyaltyPassthroughInformation")
    nullableLoyaltyPassthroughInformationAdapter.toJson(writer,
        value_.loyaltyPassthroughInformation)
    writer.endObject()
  }
}
