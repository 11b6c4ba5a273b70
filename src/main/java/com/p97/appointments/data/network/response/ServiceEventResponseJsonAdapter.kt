/*
 * Converts ServiceEventResponse objects to and from JSON with Moshi, handing each property to a
 * per-type adapter obtained from the Moshi instance at construction. fromJson reads keys in any
 * order into local nullable variables, matching names by their index in options. It also records
 * in mask0 which of the four nested-object parameters (load, dock, door, site) appeared. If all
 * four appeared it calls the primary constructor directly; otherwise it calls the synthetic
 * defaults constructor, found reflectively once and cached in constructorRef, so absent ones take
 * their declared defaults. toJson writes every property back under the same JSON names.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceEventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceEventResponse>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so this order must
   * match the when branches; the JSON key "serviceEventStatus" feeds the serviceEventStatuses
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceEventId", "loadId",
      "partnerAppointmentId", "partnerServiceEventId", "serviceProviderId", "serviceProviderName",
      "invoiceId", "serviceDate", "serviceStart", "serviceEnd", "gateIn", "gateOut", "serviceType",
      "serviceEventStatus", "load", "dock", "door", "site", "createdOn", "createdBy", "updatedOn",
      "updatedBy")

  /**
   * Primitive long adapter for the one required property; a JSON null read through it is turned
   * into an unexpected-null error in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "serviceEventId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "loadId")

  /**
   * One instance serves every String? property, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerAppointmentId")

  private val nullableListOfServiceEventStatusResponseAdapter:
      JsonAdapter<List<ServiceEventStatusResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ServiceEventStatusResponse::class.java), emptySet(), "serviceEventStatuses")

  private val nullableLoadResponseAdapter: JsonAdapter<LoadResponse?> =
      moshi.adapter(LoadResponse::class.java, emptySet(), "load")

  private val nullableDockResponseAdapter: JsonAdapter<DockResponse?> =
      moshi.adapter(DockResponse::class.java, emptySet(), "dock")

  private val nullableDoorResponseAdapter: JsonAdapter<DoorResponse?> =
      moshi.adapter(DoorResponse::class.java, emptySet(), "door")

  private val nullableSiteResponseAdapter: JsonAdapter<SiteResponse?> =
      moshi.adapter(SiteResponse::class.java, emptySet(), "site")

  @Volatile
  private var constructorRef: Constructor<ServiceEventResponse>? = null

  /**
   * Names the adapter after ServiceEventResponse; 42 is just the builder's initial capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ServiceEventResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceEventResponse {
    // Locals start null, so an absent key and an explicit JSON null end up alike, except for
    // serviceEventId's separate errors and the mask bits below.
    var serviceEventId: Long? = null
    var loadId: Long? = null
    var partnerAppointmentId: String? = null
    var partnerServiceEventId: String? = null
    var serviceProviderId: Long? = null
    var serviceProviderName: String? = null
    var invoiceId: Long? = null
    var serviceDate: String? = null
    var serviceStart: String? = null
    var serviceEnd: String? = null
    var gateIn: String? = null
    var gateOut: String? = null
    var serviceType: String? = null
    var serviceEventStatuses: List<ServiceEventStatusResponse>? = null
    var load: LoadResponse? = null
    var dock: DockResponse? = null
    var door: DoorResponse? = null
    var site: SiteResponse? = null
    var createdOn: String? = null
    var createdBy: String? = null
    var updatedOn: String? = null
    var updatedBy: String? = null
    // Bits cleared here mark the defaulted parameters that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for an unknown name; a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // A key that is present but null fails here; a key that is missing altogether is caught
        // after the loop by missingProperty.
        0 -> serviceEventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceEventId",
            "serviceEventId", reader)
        1 -> loadId = nullableLongAdapter.fromJson(reader)
        2 -> partnerAppointmentId = nullableStringAdapter.fromJson(reader)
        3 -> partnerServiceEventId = nullableStringAdapter.fromJson(reader)
        4 -> serviceProviderId = nullableLongAdapter.fromJson(reader)
        5 -> serviceProviderName = nullableStringAdapter.fromJson(reader)
        6 -> invoiceId = nullableLongAdapter.fromJson(reader)
        7 -> serviceDate = nullableStringAdapter.fromJson(reader)
        8 -> serviceStart = nullableStringAdapter.fromJson(reader)
        9 -> serviceEnd = nullableStringAdapter.fromJson(reader)
        10 -> gateIn = nullableStringAdapter.fromJson(reader)
        11 -> gateOut = nullableStringAdapter.fromJson(reader)
        12 -> serviceType = nullableStringAdapter.fromJson(reader)
        13 -> serviceEventStatuses = nullableListOfServiceEventStatusResponseAdapter.fromJson(reader)
        14 -> {
          load = nullableLoadResponseAdapter.fromJson(reader)
          // Clears bit 14, load's parameter position; an explicit JSON null still clears it, so
          // null is passed rather than the declared default.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          dock = nullableDockResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          door = nullableDoorResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          site = nullableSiteResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> createdOn = nullableStringAdapter.fromJson(reader)
        19 -> createdBy = nullableStringAdapter.fromJson(reader)
        20 -> updatedOn = nullableStringAdapter.fromJson(reader)
        21 -> updatedBy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue the whole
          // value, nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc3fff is -1 with bits 14 to 17 cleared, so it matches only when load, dock, door and
    // site all appeared; with site missing, mask0 is 0xfffe3fff and the reflective branch runs.
    if (mask0 == 0xfffc3fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceEventResponse(
          serviceEventId = serviceEventId ?: throw Util.missingProperty("serviceEventId",
              "serviceEventId", reader),
          loadId = loadId,
          partnerAppointmentId = partnerAppointmentId,
          partnerServiceEventId = partnerServiceEventId,
          serviceProviderId = serviceProviderId,
          serviceProviderName = serviceProviderName,
          invoiceId = invoiceId,
          serviceDate = serviceDate,
          serviceStart = serviceStart,
          serviceEnd = serviceEnd,
          gateIn = gateIn,
          gateOut = gateOut,
          serviceType = serviceType,
          serviceEventStatuses = serviceEventStatuses,
          load = load,
          dock = dock,
          door = door,
          site = site,
          createdOn = createdOn,
          createdBy = createdBy,
          updatedOn = updatedOn,
          updatedBy = updatedBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ServiceEventResponse> = this.constructorRef
          ?: ServiceEventResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, LoadResponse::class.java,
          DockResponse::class.java, DoorResponse::class.java, SiteResponse::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching here lets later calls skip getDeclaredConstructor; the parameter types must
          // mirror the primary constructor, followed by the Int mask and the marker.
          this.constructorRef = it }
      // Passing mask0 lets the synthetic constructor use defaults for parameters whose bits are
      // still set; serviceEventId stays mandatory on this path too.
      return localConstructor.newInstance(
          serviceEventId ?: throw Util.missingProperty("serviceEventId", "serviceEventId", reader),
          loadId,
          partnerAppointmentId,
          partnerServiceEventId,
          serviceProviderId,
          serviceProviderName,
          invoiceId,
          serviceDate,
          serviceStart,
          serviceEnd,
          gateIn,
          gateOut,
          serviceType,
          serviceEventStatuses,
          load,
          dock,
          door,
          site,
          createdOn,
          createdBy,
          updatedOn,
          updatedBy,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the properties in declaration order, each through the same adapter that reads it.
   */
  public override fun toJson(writer: JsonWriter, value_: ServiceEventResponse?) {
    if (value_ == null) {
      // A null root is rejected; wrapping this adapter with nullSafe() writes a JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included; whether null entries reach the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serviceEventId")
    longAdapter.toJson(writer, value_.serviceEventId)
    writer.name("loadId")
    nullableLongAdapter.toJson(writer, value_.loadId)
    writer.name("partnerAppointmentId")
    nullableStringAdapter.toJson(writer, value_.partnerAppointmentId)
    writer.name("partnerServiceEventId")
    nullableStringAdapter.toJson(writer, value_.partnerServiceEventId)
    writer.name("serviceProviderId")
    nullableLongAdapter.toJson(writer, value_.serviceProviderId)
    writer.name("serviceProviderName")
    nullableStringAdapter.toJson(writer, value_.serviceProviderName)
    writer.name("invoiceId")
    nullableLongAdapter.toJson(writer, value_.invoiceId)
    writer.name("serviceDate")
    nullableStringAdapter.toJson(writer, value_.serviceDate)
    writer.name("serviceStart")
    nullableStringAdapter.toJson(writer, value_.serviceStart)
    writer.name("serviceEnd")
    nullableStringAdapter.toJson(writer, value_.serviceEnd)
    writer.name("gateIn")
    nullableStringAdapter.toJson(writer, value_.gateIn)
    writer.name("gateOut")
    nullableStringAdapter.toJson(writer, value_.gateOut)
    writer.name("serviceType")
    nullableStringAdapter.toJson(writer, value_.serviceType)
    // Uses the singular key so that the output reads back through index 13 of options.
    writer.name("serviceEventStatus")
    nullableListOfServiceEventStatusResponseAdapter.toJson(writer, value_.serviceEventStatuses)
    writer.name("load")
    nullableLoadResponseAdapter.toJson(writer, value_.load)
    writer.name("dock")
    nullableDockResponseAdapter.toJson(writer, value_.dock)
    writer.name("door")
    nullableDoorResponseAdapter.toJson(writer, value_.door)
    writer.name("site")
    nullableSiteResponseAdapter.toJson(writer, value_.site)
    writer.name("createdOn")
    nullableStringAdapter.toJson(writer, value_.createdOn)
    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("updatedOn")
    nullableStringAdapter.toJson(writer, value_.updatedOn)
    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    writer.endObject()
  }
}
