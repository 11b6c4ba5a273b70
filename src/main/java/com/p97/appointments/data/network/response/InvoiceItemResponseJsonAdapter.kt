/*
 * Reads and writes InvoiceItemResponse as a JSON object with eight keys, using one adapter per
 * value type. fromJson reads the keys in any order and skips unknown ones. Each of the seven
 * defaulted fields clears its own mask bit. invoiceId is tracked only through its nullable local
 * and must be present and non-null. A mask showing every defaulted key present leads to a direct
 * constructor call. Any other mask goes, together with the values, to the cached reflective
 * default-argument constructor. toJson writes all eight keys in declaration order.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
                  names = ["ReturnUnit", "NAME_SHADOWING", "DEPRECATION"],
)
public class InvoiceItemResponseJsonAdapter(moshi: Moshi) :
    `JsonAdapter`<InvoiceItemResponse>() {
  /**
   * The key order fixes the selectName indices from 0 to 7, and each index matches a mask bit of 1
   * shifted left by that index.
   */
  private val options: `JsonReader`.`Options` = `JsonReader`.Options.of("invoiceLineItemId",
      "invoiceId", "displayOrder", "itemCode", "itemDescription", "amount", "quantity",
      "extendedAmount")

  private val nullableLongAdapter: `JsonAdapter`<Long?> =
      moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "invoiceLineItemId")

  /**
   * invoiceId and amount use primitive-type adapters because neither field can be null.
   */
  private val longAdapter: `JsonAdapter`<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "invoiceId")

  private val nullableIntAdapter: `JsonAdapter`<Int?> =
      moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "displayOrder")

  private val nullableStringAdapter: `JsonAdapter`<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "itemCode")

  private val floatAdapter: `JsonAdapter`<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableFloatAdapter: `JsonAdapter`<Float?> =
      moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "extendedAmount")

  @Volatile
  private var constructorRef: `Constructor`<InvoiceItemResponse>? = null

  public override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter")
      append('(')
      append("InvoiceItemResponse")
      append(')')
    }
  }

  public override fun fromJson(reader: `JsonReader`): InvoiceItemResponse {
    var invoiceLineItemId: Long? = null
    // Kept nullable even though the field is not, so that the code can tell an absent key from a
    // value that was read.
    var invoiceId: Long? = null
    var displayOrder: Int? = null
    var itemCode: String? = null
    var itemDescription: String? = null
    // 0f is only a placeholder. If the amount key is absent its bit stays set and the constructor
    // applies the declared default.
    var amount: Float = 0f
    var quantity: Int? = null
    var extendedAmount: Float? = null
    // Bits 0 and 2 to 7 track the seven defaulted parameters. Bit 1 would belong to invoiceId,
    // which has no default, so nothing ever clears it.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          invoiceLineItemId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          invoiceId = longAdapter.fromJson(reader)
          // A null value for invoiceId fails here, while an absent key is caught after the loop.
          if (invoiceId == null) {
            throw Util.unexpectedNull("invoiceId", "invoiceId", reader)
          }
        }
        2 -> {
          displayOrder = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          itemCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          itemDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          // amount is a non-null Float, so a JSON null throws instead of being stored.
          amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          extendedAmount = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Clearing 0x01, 0x04, 0x08, 0x10, 0x20, 0x40 and 0x80 (together 0xFD) from -1 leaves
    // 0xFFFFFF02, which means every defaulted key was present.
    if (mask == 0xFFFFFF02.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (invoiceId == null) {
        throw Util.missingProperty("invoiceId", "invoiceId", reader)
      }
      return InvoiceItemResponse(
          invoiceLineItemId = invoiceLineItemId,
          invoiceId = invoiceId,
          displayOrder = displayOrder,
          itemCode = itemCode,
          itemDescription = itemDescription,
          amount = amount,
          quantity = quantity,
          extendedAmount = extendedAmount
      )
    }
    // For example, {"invoiceId":5,"amount":2.5} leaves the mask at 0xFFFFFFDF, so this path runs
    // and the six absent fields take their defaults.
    val localConstructor: `Constructor`<InvoiceItemResponse> = this.constructorRef ?:
        InvoiceItemResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java,
        Float::class.javaPrimitiveType, Int::class.javaObjectType, Float::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask does not record invoiceId, so a missing invoiceId has to be rejected on this path
    // as well as on the direct one.
    if (invoiceId == null) {
      throw Util.missingProperty("invoiceId", "invoiceId", reader)
    }
    // Reflectively invoke the synthetic constructor that fills in the missing defaults
    return localConstructor.newInstance(
        invoiceLineItemId,
        invoiceId,
        displayOrder,
        itemCode,
        itemDescription,
        amount,
        quantity,
        extendedAmount,
        mask,
        null
    )
  }

  public override fun toJson(writer: `JsonWriter`, value_: InvoiceItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, and absent optional values are handed to the nullable
    // adapters as null.
    writer.beginObject()
    writer.name("invoiceLineItemId")
    nullableLongAdapter.toJson(writer, value_.invoiceLineItemId)
    writer.name("invoiceId")
    longAdapter.toJson(writer, value_.invoiceId)
    writer.name("displayOrder")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("itemCode")
    nullableStringAdapter.toJson(writer, value_.itemCode)
    writer.name("itemDescription")
    nullableStringAdapter.toJson(writer, value_.itemDescription)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("extendedAmount")
    nullableFloatAdapter.toJson(writer, value_.extendedAmount)
    writer.endObject()
  }
}
