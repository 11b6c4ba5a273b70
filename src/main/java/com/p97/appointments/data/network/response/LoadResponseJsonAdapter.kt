/*
 * Converts between JSON objects and LoadResponse values with Moshi, reading and writing nineteen
 * named fields through one delegate adapter per value type. fromJson matches each incoming name
 * against the options table, passes the value to the matching delegate, and clears that field's
 * bit in a presence mask. The mask then decides whether the plain constructor or a reflectively
 * found defaults constructor builds the result; that constructor is looked up once and cached in
 * constructorRef for later calls. toJson writes the same names in the same order, each through the
 * delegate used to read it.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoadResponse>() {
  /**
   * A name's position in this list is both the index selectName returns and the bit number cleared
   * in fromJson, so reordering or inserting a name shifts both; for example "tenant" is index 5
   * and clears bit 5 (0xffffffdf).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loadId", "partnerLoadId",
      "loadPhase", "driverId", "user", "tenant", "fleetTenant", "partnerPoNumbers", "originSite",
      "destinationSite", "trailer", "createdOn", "createdBy", "updatedOn", "updatedBy",
      "loadPartners", "loadItems", "isMobilePaymentRequired", "poList")

  /**
   * Each delegate is resolved once, when this adapter is constructed, from the Moshi instance
   * passed in; the types are nullable, so a JSON null reads as Kotlin null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "loadId")

  /**
   * This one String delegate serves every String field: partnerLoadId, driverId, createdOn,
   * createdBy, updatedOn, updatedBy and poList.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerLoadId")

  /**
   * Shared by loadPhase and partnerPoNumbers; the parameterized type keeps String as the element
   * type, so list items are read as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "loadPhase")

  private val nullableUserResponseAdapter: JsonAdapter<UserResponse?> =
      moshi.adapter(UserResponse::class.java, emptySet(), "user")

  private val nullableTenantResponseAdapter: JsonAdapter<TenantResponse?> =
      moshi.adapter(TenantResponse::class.java, emptySet(), "tenant")

  private val nullableFleetTenantResponseAdapter: JsonAdapter<FleetTenantResponse?> =
      moshi.adapter(FleetTenantResponse::class.java, emptySet(), "fleetTenant")

  private val nullableOriginSiteResponseAdapter: JsonAdapter<OriginSiteResponse?> =
      moshi.adapter(OriginSiteResponse::class.java, emptySet(), "originSite")

  private val nullableDestinationSiteResponseAdapter: JsonAdapter<DestinationSiteResponse?> =
      moshi.adapter(DestinationSiteResponse::class.java, emptySet(), "destinationSite")

  private val nullableTrailerResponseAdapter: JsonAdapter<TrailerResponse?> =
      moshi.adapter(TrailerResponse::class.java, emptySet(), "trailer")

  private val nullableListOfLoadPartnerResponseAdapter:
      JsonAdapter<List<LoadPartnerResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoadPartnerResponse::class.java),
      emptySet(), "loadPartners")

  private val nullableListOfLoadItemResponseAdapter: JsonAdapter<List<LoadItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoadItemResponse::class.java),
      emptySet(), "loadItems")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMobilePaymentRequired")

  @Volatile
  private var constructorRef: Constructor<LoadResponse>? = null

  /**
   * Capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
   * "LoadResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoadResponse").append(')') }

  /**
   * The reader must be at the start of an object, because beginObject fails on any other token. A
   * repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): LoadResponse? {
    var result: LoadResponse? = null
    // All 32 bits start set, and reading field i clears bit i, so a set bit among the low 19 means
    // that field never appeared. A field sent as JSON null still clears its bit, so an explicit
    // null overrides the constructor default.
    var mask0 = -1
    reader.beginObject()
    var loadId: Long? = null
    var partnerLoadId: String? = null
    var loadPhase: List<String>? = null
    var driverId: String? = null
    var user: UserResponse? = null
    var tenant: TenantResponse? = null
    var fleetTenant: FleetTenantResponse? = null
    var partnerPoNumbers: List<String>? = null
    var originSite: OriginSiteResponse? = null
    var destinationSite: DestinationSiteResponse? = null
    var trailer: TrailerResponse? = null
    var createdOn: String? = null
    var createdBy: String? = null
    var updatedOn: String? = null
    var updatedBy: String? = null
    var loadPartners: List<LoadPartnerResponse>? = null
    var loadItems: List<LoadItemResponse>? = null
    var isMobilePaymentRequired: Boolean? = null
    var poList: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            loadId = nullableLongAdapter.fromJson(reader)
            // 0xfffffffe has only bit 0 clear, so this marks loadId as read; each later case uses
            // a mask with only its own index's bit clear.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            partnerLoadId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            loadPhase = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            driverId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            user = nullableUserResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            tenant = nullableTenantResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            fleetTenant = nullableFleetTenantResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            partnerPoNumbers = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
            originSite = nullableOriginSiteResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            destinationSite = nullableDestinationSiteResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
            trailer = nullableTrailerResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
            createdOn = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
            createdBy = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
            updatedOn = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
            updatedBy = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
            loadPartners = nullableListOfLoadPartnerResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
          16 -> {
            loadItems = nullableListOfLoadItemResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
          }
          17 -> {
            isMobilePaymentRequired = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
          }
          18 -> {
            poList = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
          }
          -1 -> {
            // Both the unmatched name and its whole value, including any nested object or array,
            // must be consumed to keep the reader aligned on the next name.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only the exact value 0xfff80000, with bits 0 to 18 all clear, means every field arrived and
    // allows the direct constructor call. Any missing field routes construction through the
    // defaults constructor.
    when (mask0) {
      0xfff80000.toInt() -> {
        result = LoadResponse(
            loadId = loadId,
            partnerLoadId = partnerLoadId,
            loadPhase = loadPhase,
            driverId = driverId,
            user = user,
            tenant = tenant,
            fleetTenant = fleetTenant,
            partnerPoNumbers = partnerPoNumbers,
            originSite = originSite,
            destinationSite = destinationSite,
            trailer = trailer,
            createdOn = createdOn,
            createdBy = createdBy,
            updatedOn = updatedOn,
            updatedBy = updatedBy,
            loadPartners = loadPartners,
            loadItems = loadItems,
            isMobilePaymentRequired = isMobilePaymentRequired,
            poList = poList
        )
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
          // The parameter types must match the LoadResponse constructor in order, followed by the
          // Int mask and the marker type. List appears erased, and Long and Boolean use boxed
          // classes because those parameters are nullable.
          constructorRef = LoadResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, List::class.java, String::class.java, UserResponse::class.java,
              TenantResponse::class.java, FleetTenantResponse::class.java, List::class.java,
              OriginSiteResponse::class.java, DestinationSiteResponse::class.java, TrailerResponse::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
        }
        // mask0 becomes the extra Int argument, where a set bit tells the constructor to use the
        // LoadResponse default for that parameter. For example, JSON with only loadId and poList
        // gives 0xfffbfffe, so the other 17 parameters take their defaults and the nulls passed
        // for them are ignored.
        val localResult = constructorRef.newInstance(
            loadId,
            partnerLoadId,
            loadPhase,
            driverId,
            user,
            tenant,
            fleetTenant,
            partnerPoNumbers,
            originSite,
            destinationSite,
            trailer,
            createdOn,
            createdBy,
            updatedOn,
            updatedBy,
            loadPartners,
            loadItems,
            isMobilePaymentRequired,
            poList,
            mask0,
            null
        )
        result = localResult

      }
    }
    return result
  }

  /**
   * A null value throws instead of producing JSON null, so callers holding a possibly null value
   * must wrap this adapter with nullSafe(). All 19 names are written; whether a null field appears
   * in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: LoadResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("loadId")
      nullableLongAdapter.toJson(writer, value_.loadId)
      writer.name("partnerLoadId")
      nullableStringAdapter.toJson(writer, value_.partnerLoadId)
      writer.name("loadPhase")
      nullableListOfStringAdapter.toJson(writer, value_.loadPhase)
      writer.name("driverId")
      nullableStringAdapter.toJson(writer, value_.driverId)
      writer.name("user")
      nullableUserResponseAdapter.toJson(writer, value_.user)
      writer.name("tenant")
      nullableTenantResponseAdapter.toJson(writer, value_.tenant)
      writer.name("fleetTenant")
      nullableFleetTenantResponseAdapter.toJson(writer, value_.fleetTenant)
      writer.name("partnerPoNumbers")
      nullableListOfStringAdapter.toJson(writer, value_.partnerPoNumbers)
      writer.name("originSite")
      nullableOriginSiteResponseAdapter.toJson(writer, value_.originSite)
      writer.name("destinationSite")
      nullableDestinationSiteResponseAdapter.toJson(writer, value_.destinationSite)
      writer.name("trailer")
      nullableTrailerResponseAdapter.toJson(writer, value_.trailer)
      writer.name("createdOn")
      nullableStringAdapter.toJson(writer, value_.createdOn)
      writer.name("createdBy")
      nullableStringAdapter.toJson(writer, value_.createdBy)
      writer.name("updatedOn")
      nullableStringAdapter.toJson(writer, value_.updatedOn)
      writer.name("updatedBy")
      nullableStringAdapter.toJson(writer, value_.updatedBy)
      writer.name("loadPartners")
      nullableListOfLoadPartnerResponseAdapter.toJson(writer, value_.loadPartners)
      writer.name("loadItems")
      nullableListOfLoadItemResponseAdapter.toJson(writer, value_.loadItems)
      writer.name("isMobilePaymentRequired")
      nullableBooleanAdapter.toJson(writer, value_.isMobilePaymentRequired)
      writer.name("poList")
      nullableStringAdapter.toJson(writer, value_.poList)
      writer.endObject()
  }
}
