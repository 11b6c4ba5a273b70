/*
 * Converts FiscalApiPrecheckAuthorizeRequest to and from JSON with Moshi, handing each property to
 * a child adapter fetched once from the Moshi instance at construction. fromJson walks the object
 * key by key and matches names against options by index. It collects values into locals and
 * records in mask0 which defaulted parameters actually appeared. When every optional key appeared
 * it calls the constructor directly; otherwise it calls the synthetic defaults constructor by
 * reflection, cached in constructorRef, so that absent keys get their Kotlin defaults. toJson
 * visits all twenty-two properties in a fixed order under the same names fromJson accepts.
 */
package com.p97.payments.network.requests.fiscalapi

import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance holds adapters bound to one Moshi, so adapters registered on that Moshi for
 * WalletRequest, UserPreference or LoyaltyPassthroughInformation are the ones used for those
 * nested properties.
 */
class FiscalApiPrecheckAuthorizeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<FiscalApiPrecheckAuthorizeRequest>() {
  /**
   * The position of each name is the index selectName returns, so the when branches and mask bits
   * in fromJson depend on this exact order; inserting a name shifts every later branch. The key
   * for nativeDeviceToken is spelled NativeDeviceToken here and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "partnerTransactionId",
      "appTransactionId", "pumpNumber", "preAuthLimit", "walletRequest", "walletRequests",
      "userPreference", "carWashProductCode", "carWashPromted", "appDisplayName", "appChannel",
      "currencyCode", "nuDetectPayload", "kountSessionId", "sessionId", "preferredCulture",
      "loyaltyPassthroughInformation", "inAuthPayload", "NativeDeviceToken", "promptAnswerList",
      "selectedFuelProductCode")

  /**
   * One non-null String adapter is shared by the two required properties, storeId and pumpNumber,
   * despite the storeId label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  /**
   * Shared by every optional String property; a JSON null just leaves the local null, with no
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "partnerTransactionId")

  private val nullableWalletRequestAdapter: JsonAdapter<WalletRequest?> =
      moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")

  private val nullableListOfWalletRequestAdapter: JsonAdapter<List<WalletRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletRequest::class.java),
          emptySet(), "walletRequests")

  private val nullableUserPreferenceAdapter: JsonAdapter<UserPreference?> =
      moshi.adapter(UserPreference::class.java, emptySet(), "userPreference")

  /**
   * javaObjectType asks for java.lang.Boolean so that a JSON null can be held, which the primitive
   * boolean could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "carWashPromted")

  /**
   * Shared by nuDetectPayload and inAuthPayload; values decode as Any, so nested content arrives
   * as Moshi's generic maps, lists, strings, booleans and doubles.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "nuDetectPayload")

  private val nullableLoyaltyPassthroughInformationAdapter:
      JsonAdapter<LoyaltyPassthroughInformation?> =
      moshi.adapter(LoyaltyPassthroughInformation::class.java, emptySet(),
          "loyaltyPassthroughInformation")

  private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String,
      String?>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
          emptySet(), "promptAnswerList")

  @Volatile
  private var constructorRef: Constructor<FiscalApiPrecheckAuthorizeRequest>? = null

  /**
   * 55 is the exact output length: 21 for GeneratedJsonAdapter(, 33 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FiscalApiPrecheckAuthorizeRequest").append(')')
    }

  /**
   * If a key repeats, the later value overwrites the earlier one in its local. storeId and
   * pumpNumber throw at once on an explicit null and after endObject when absent, while optional
   * properties accept null.
   */
  @Suppress("KotlinConstantConditions", "DuplicatedCode")
  override fun fromJson(reader: JsonReader): FiscalApiPrecheckAuthorizeRequest {
    var storeId: String? = null
    var partnerTransactionId: String? = null
    var appTransactionId: String? = null
    var pumpNumber: String? = null
    var preAuthLimit: String? = null
    var walletRequest: WalletRequest? = null
    var walletRequests: List<WalletRequest>? = null
    var userPreference: UserPreference? = null
    var carWashProductCode: String? = null
    var carWashPromted: Boolean? = null
    var appDisplayName: String? = null
    var appChannel: String? = null
    var currencyCode: String? = null
    var nuDetectPayload: Map<String, Any>? = null
    var kountSessionId: String? = null
    var sessionId: String? = null
    var preferredCulture: String? = null
    var loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null
    var inAuthPayload: Map<String, Any>? = null
    var nativeDeviceToken: String? = null
    var promptAnswerList: Map<String, Map<String, String?>>? = null
    var selectedFuelProductCode: String? = null
    // mask0 starts with all bits set, and bit i stands for constructor parameter i. Reading an
    // optional key clears its bit even when the value is null, so an explicit null replaces the
    // default. Bits 0 and 3 (storeId, pumpNumber) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 when nothing matches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // server fields are ignored without error.
          reader.skipValue()
        }
        0 -> {
          // storeId
          storeId = stringAdapter.fromJson(reader)
          // A present but null storeId fails here with the reader path; a missing key is caught
          // only after the loop.
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader)
          }
        }
        1 -> {
          // partnerTransactionId
          partnerTransactionId = nullableStringAdapter.fromJson(reader)
          // 2 is bit 1 for parameter index 1, and each later branch clears 1 shl its option index,
          // e.g. index 4 clears 16 and index 21 clears 2097152.
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          // appTransactionId
          appTransactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          // pumpNumber
          pumpNumber = stringAdapter.fromJson(reader)
          if (pumpNumber == null) {
            throw Util.unexpectedNull("pumpNumber", "pumpNumber", reader)
          }
        }
        4 -> {
          // preAuthLimit
          preAuthLimit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          // walletRequest
          walletRequest = nullableWalletRequestAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          // walletRequests
          walletRequests = nullableListOfWalletRequestAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          // userPreference
          userPreference = nullableUserPreferenceAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          // carWashProductCode
          carWashProductCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        9 -> {
          // carWashPromted
          carWashPromted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (512).inv()
        }
        10 -> {
          // appDisplayName
          appDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024).inv()
        }
        11 -> {
          // appChannel
          appChannel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048).inv()
        }
        12 -> {
          // currencyCode
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096).inv()
        }
        13 -> {
          // nuDetectPayload
          nuDetectPayload = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (8192).inv()
        }
        14 -> {
          // kountSessionId
          kountSessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16384).inv()
        }
        15 -> {
          // sessionId
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32768).inv()
        }
        16 -> {
          // preferredCulture
          preferredCulture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (65536).inv()
        }
        17 -> {
          // loyaltyPassthroughInformation
          loyaltyPassthroughInformation = nullableLoyaltyPassthroughInformationAdapter.fromJson(reader)
          mask0 = mask0 and (131072).inv()
        }
        18 -> {
          // inAuthPayload
          inAuthPayload = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (262144).inv()
        }
        19 -> {
          // NativeDeviceToken
          nativeDeviceToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288).inv()
        }
        20 -> {
          // promptAnswerList
          promptAnswerList = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576).inv()
        }
        21 -> {
          // selectedFuelProductCode
          selectedFuelProductCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152).inv()
        }
      }
    }
    // Missing required keys can only be known once the closing brace has been consumed.
    reader.endObject()
    // -4194295 is -1 with bits 1, 2 and 4 through 21 cleared: those bits sum to 2^22 - 1 - 1 - 8 =
    // 4194294, and -1 - 4194294 = -4194295. Equality means every optional key appeared, so no
    // default is needed.
    if (mask0 == (-4194295).toInt()) {
      // All parameters with defaults are set.
      return FiscalApiPrecheckAuthorizeRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        partnerTransactionId = partnerTransactionId,
        appTransactionId = appTransactionId,
        pumpNumber = pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
        preAuthLimit = preAuthLimit,
        walletRequest = walletRequest,
        walletRequests = walletRequests,
        userPreference = userPreference,
        carWashProductCode = carWashProductCode,
        carWashPromted = carWashPromted,
        appDisplayName = appDisplayName,
        appChannel = appChannel,
        currencyCode = currencyCode,
        nuDetectPayload = nuDetectPayload,
        kountSessionId = kountSessionId,
        sessionId = sessionId,
        preferredCulture = preferredCulture,
        loyaltyPassthroughInformation = loyaltyPassthroughInformation,
        inAuthPayload = inAuthPayload,
        nativeDeviceToken = nativeDeviceToken,
        promptAnswerList = promptAnswerList,
        selectedFuelProductCode = selectedFuelProductCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FiscalApiPrecheckAuthorizeRequest> =
          this.constructorRef ?:
          FiscalApiPrecheckAuthorizeRequest::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, WalletRequest::class.java, List::class.java,
              UserPreference::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java,
              Map::class.java, String::class.java, String::class.java,
              String::class.java, LoyaltyPassthroughInformation::class.java, Map::class.java,
              String::class.java, Map::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The parameter classes follow the primary constructor in order, with generics erased to
      // List and Map, plus the Int mask and marker that Kotlin's synthetic defaults constructor
      // takes. Each bit still set in mask0 makes that parameter use its default; a body with only
      // storeId and pumpNumber leaves mask0 at -1, so every optional parameter is defaulted.
      return localConstructor.newInstance(
          storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          partnerTransactionId,
          appTransactionId,
          pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
          preAuthLimit,
          walletRequest,
          walletRequests,
          userPreference,
          carWashProductCode,
          carWashPromted,
          appDisplayName,
          appChannel,
          currencyCode,
          nuDetectPayload,
          kountSessionId,
          sessionId,
          preferredCulture,
          loyaltyPassthroughInformation,
          inAuthPayload,
          nativeDeviceToken,
          promptAnswerList,
          selectedFuelProductCode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Rejects a null request. Null optional values pass through the nullable adapters, and whether
   * they appear as JSON null or are dropped follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FiscalApiPrecheckAuthorizeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("partnerTransactionId")
    nullableStringAdapter.toJson(writer, value_.partnerTransactionId)
    writer.name("appTransactionId")
    nullableStringAdapter.toJson(writer, value_.appTransactionId)
    writer.name("pumpNumber")
    stringAdapter.toJson(writer, value_.pumpNumber)
    writer.name("preAuthLimit")
    nullableStringAdapter.toJson(writer, value_.preAuthLimit)
    writer.name("walletRequest")
    nullableWalletRequestAdapter.toJson(writer, value_.walletRequest)
    writer.name("walletRequests")
    nullableListOfWalletRequestAdapter.toJson(writer, value_.walletRequests)
    writer.name("userPreference")
    nullableUserPreferenceAdapter.toJson(writer, value_.userPreference)
    writer.name("carWashProductCode")
    nullableStringAdapter.toJson(writer, value_.carWashProductCode)
    writer.name("carWashPromted")
    nullableBooleanAdapter.toJson(writer, value_.carWashPromted)
    writer.name("appDisplayName")
    nullableStringAdapter.toJson(writer, value_.appDisplayName)
    writer.name("appChannel")
    nullableStringAdapter.toJson(writer, value_.appChannel)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("nuDetectPayload")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.nuDetectPayload)
    writer.name("kountSessionId")
    nullableStringAdapter.toJson(writer, value_.kountSessionId)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("preferredCulture")
    nullableStringAdapter.toJson(writer, value_.preferredCulture)
    writer.name("loyaltyPassthroughInformation")
    nullableLoyaltyPassthroughInformationAdapter.toJson(writer,
        value_.loyaltyPassthroughInformation)
    writer.name("inAuthPayload")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.inAuthPayload)
    writer.name("NativeDeviceToken")
    nullableStringAdapter.toJson(writer, value_.nativeDeviceToken)
    writer.name("promptAnswerList")
    nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.promptAnswerList)
    writer.name("selectedFuelProductCode")
    nullableStringAdapter.toJson(writer, value_.selectedFuelProductCode)
    writer.endObject()
  }
}
