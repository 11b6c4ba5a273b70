/*
 * Converts Room entity fields between Kotlin values and JSON text, so nested objects and lists can
 * be stored in single columns. Every converter uses the one shared Moshi instance. Each pair maps
 * null to null in both directions without calling Moshi. Single objects use an adapter looked up
 * by their class, either directly or through the reified toJson and fromJson helpers. Lists of
 * entities first build a parameterized List type, so that their elements decode as entities.
 */
package com.p97.appointments.data.local.converter

import androidx.room.TypeConverter
import com.p97.appointments.data.local.entity.DocumentEntity
import com.p97.appointments.data.local.entity.InvoiceItemEntity
import com.p97.appointments.data.local.entity.LoadEntity
import com.p97.appointments.data.local.entity.LoadItemEntity
import com.p97.appointments.data.local.entity.LoadPartnerEntity
import com.p97.appointments.data.local.entity.PaidTransactionEntity
import com.p97.appointments.data.local.entity.PaymentInfoEntity
import com.p97.appointments.data.local.entity.ServiceEventEntity
import com.p97.appointments.data.local.entity.ServiceEventStatusEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object InvoiceConverters {
    /**
     * Built once and shared by every converter; KotlinJsonAdapterFactory lets Moshi build adapters
     * for Kotlin data classes by reflection, including their constructor default values.
     */
    internal val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The adapter is chosen by T::class.java, which erases type arguments, so a List<X> passed
     * here would only get a raw List adapter; the list converters below build their own
     * parameterized types for that reason.
     */
    internal inline fun <reified T> toJson(data: T?): String? {
        return data?.let { moshi.adapter(T::class.java).toJson(it) }
    }

    /**
     * Returns null for null input; malformed or mismatched JSON makes Moshi throw instead of
     * returning null.
     */
    internal inline fun <reified T> fromJson(json: String?): T? {
        return json?.let { moshi.adapter(T::class.java).fromJson(it) }
    }

    @TypeConverter
    fun toInvoiceItemsJson(data: List<InvoiceItemEntity>?): String? {
        // The parameterized List<InvoiceItemEntity> type makes Moshi decode each element as an
        // InvoiceItemEntity; an empty list is written as "[]" and reads back as an empty list, not
        // null.
        val type = Types.newParameterizedType(
            List::class.java, InvoiceItemEntity::class.java
        )
        return data?.let { moshi.adapter<List<InvoiceItemEntity>>(type).toJson(it) }
    }

    @TypeConverter
    fun fromInvoiceItemsJson(json: String?): List<InvoiceItemEntity>? {
        val type = Types.newParameterizedType(
            List::class.java, InvoiceItemEntity::class.java
        )
        return json?.let { moshi.adapter<List<InvoiceItemEntity>>(type).fromJson(it) }
    }

    /**
     * Delegates to the reified helper, which resolves the adapter from the PaymentInfoEntity
     * class.
     */
    @TypeConverter
    fun toPaymentInfoEntityJson(data: PaymentInfoEntity?): String? =
        toJson(data)

    @TypeConverter
    fun fromPaymentInfoEntityJson(json: String?): PaymentInfoEntity? =
        fromJson(json)

    @TypeConverter
    fun toServiceEventStatusListJson(data: List<ServiceEventStatusEntity>?): String? {
        val type =
            Types.newParameterizedType(List::class.java, ServiceEventStatusEntity::class.java)
        return data?.let { moshi.adapter<List<ServiceEventStatusEntity>>(type).toJson(it) }
    }

    @TypeConverter
    fun fromServiceEventStatusListJson(json: String?): List<ServiceEventStatusEntity>? {
        val type =
            Types.newParameterizedType(List::class.java, ServiceEventStatusEntity::class.java)
        return json?.let { moshi.adapter<List<ServiceEventStatusEntity>>(type).fromJson(it) }
    }

    @TypeConverter
    fun toLoadPartnerListJson(list: List<LoadPartnerEntity>?): String? {
        val type = Types.newParameterizedType(List::class.java, LoadPartnerEntity::class.java)
        return list?.let { moshi.adapter<List<LoadPartnerEntity>>(type).toJson(it) }
    }

    @TypeConverter
    fun fromLoadPartnerListJson(json: String?): List<LoadPartnerEntity>? {
        val type = Types.newParameterizedType(List::class.java, LoadPartnerEntity::class.java)
        return json?.let { moshi.adapter<List<LoadPartnerEntity>>(type).fromJson(it) }
    }

    @TypeConverter
    fun toLoadItemListJson(list: List<LoadItemEntity>?): String? {
        val type = Types.newParameterizedType(List::class.java, LoadItemEntity::class.java)
        return list?.let { moshi.adapter<List<LoadItemEntity>>(type).toJson(it) }
    }

    @TypeConverter
    fun fromLoadItemListJson(json: String?): List<LoadItemEntity>? {
        val type = Types.newParameterizedType(List::class.java, LoadItemEntity::class.java)
        return json?.let { moshi.adapter<List<LoadItemEntity>>(type).fromJson(it) }
    }

    /**
     * Uses the same null-preserving single-object mapping as the helpers, written out with an
     * explicit class adapter.
     */
    @TypeConverter
    fun toServiceEventEntityJson(data: ServiceEventEntity?): String? =
        data?.let { moshi.adapter(ServiceEventEntity::class.java).toJson(it) }

    @TypeConverter
    fun fromServiceEventEntityJson(json: String?): ServiceEventEntity? =
        json?.let { moshi.adapter(ServiceEventEntity::class.java).fromJson(it) }

    @TypeConverter
    fun toPaidTransactionEntityJson(data: PaidTransactionEntity?): String? =
        data?.let { moshi.adapter(PaidTransactionEntity::class.java).toJson(it) }

    @TypeConverter
    fun fromPaidTransactionEntityJson(json: String?): PaidTransactionEntity? =
        json?.let { moshi.adapter(PaidTransactionEntity::class.java).fromJson(it) }

    @TypeConverter
    fun toDocumentListJson(data: List<DocumentEntity>?): String? =
        data?.let { moshi.adapter(List::class.java).toJson(it) }

    /**
     * Decoding uses DocumentEntity as the element type, so each array item comes back as a
     * DocumentEntity.
     */
    @TypeConverter
    fun fromDocumentListJson(json: String?): List<DocumentEntity>? {
        val type = Types.newParameterizedType(List::class.java, DocumentEntity::class.java)
        return json?.let { moshi.adapter<List<DocumentEntity>>(type).fromJson(it) }
    }

    @TypeConverter
    fun toLoadEntityJson(data: LoadEntity?): String? =
        data?.let { moshi.adapter(LoadEntity::class.java).toJson(it) }

    @TypeConverter
    fun fromLoadEntityJson(json: String?): LoadEntity? =
        json?.let { moshi.adapter(LoadEntity::class.java).fromJson(it) }

    /**
     * A raw List adapter is enough for strings, because JSON strings decode to Kotlin String
     * without an element type.
     */
    @TypeConverter
    fun toStringListJson(data: List<String>?): String? =
        data?.let { moshi.adapter(List::class.java).toJson(it) }

    @TypeConverter
    fun fromStringListJson(json: String?): List<String>? {
        return json?.let {
            // The as? cast only checks that the result is a List and does not check element types,
            // so an array such as [1, "a"] comes back with a Double as its first element.
            @Suppress("UNCHECKED_CAST")
            moshi.adapter(List::class.java).fromJson(it) as? List<String>
        }
    }
}
