/*
 * Room type converters that store a station's nested objects and lists as JSON text columns using
 * Moshi, and read them back. Each type has a pair of methods: the to-string one serializes with
 * toJson, and the from-string one parses with fromJson. Parse failures that surface as IOException
 * are printed and turned into null, so a bad column reads as a missing value. The ProductKey enum
 * is the exception and is stored by constant name. All methods share one Moshi instance but build
 * a fresh adapter on each call.
 */
package com.p97.stations.data

import androidx.room.TypeConverter
import com.p97.stations.data.network.response.gasstation.CarWashService
import com.p97.stations.data.network.response.gasstation.CustomProperties
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.LoyaltyService
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Skip
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

object StationsConverters {
    /**
     * Built with no custom adapters or factories, so every type here goes through Moshi's built-in
     * adapters.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    @TypeConverter
    @JvmStatic
    fun fuelServiceToString(service: FuelService?): String =
        moshi.adapter(FuelService::class.java).toJson(service)

    @TypeConverter
    @JvmStatic
    fun stringToFuelService(service: String): FuelService? =
        moshi.adapter(FuelService::class.java).let { adapter ->
            try {
                // Malformed JSON raises JsonEncodingException, which is an IOException and is
                // caught below. A JsonDataException, thrown for JSON of the wrong shape, is not an
                // IOException and propagates.
                adapter.fromJson(service)
            } catch (e: IOException) {
                // The error is only printed, and the caller receives null.
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun carWashServiceToString(service: CarWashService?): String =
        moshi.adapter(CarWashService::class.java).toJson(service)

    @TypeConverter
    @JvmStatic
    fun stringToCarWashService(service: String?): CarWashService? =
        moshi.adapter(CarWashService::class.java).let { adapter ->
            try {
                adapter.fromJson(service)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun stringListToString(list: List<String>): String {
        // Kotlin erases the element type, so Moshi needs an explicit List<String> type to pick the
        // right adapter. For example, listOf("a", "b") becomes ["a","b"].
        val type =
            Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<List<String>>(type).toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun stringToStringList(list: String): List<String>? {
        val type =
            Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<List<String>>(type).let { adapter ->
            try {
                adapter.fromJson(list)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    @TypeConverter
    @JvmStatic
    fun intListToString(list: List<Int>?): String {
        // javaObjectType gives java.lang.Integer rather than primitive int, because generic list
        // elements are boxed. For example, listOf(1, 2) becomes [1,2].
        val type =
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        return moshi.adapter<List<Int>>(type).toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun stringToIntList(list: String): List<Int>? {
        val type =
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        return moshi.adapter<List<Int>>(type).let { adapter ->
            try {
                adapter.fromJson(list)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    @TypeConverter
    @JvmStatic
    fun fuelProductToString(product: FuelProduct?): String =
        moshi.adapter(FuelProduct::class.java).toJson(product)

    @TypeConverter
    @JvmStatic
    fun stringToFuelProduct(product: String?): FuelProduct? =
        moshi.adapter(FuelProduct::class.java).let { adapter ->
            try {
                adapter.fromJson(product)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun customPropertiesToString(customProperties: List<CustomProperties>?): String {
        // Same pattern as the other lists: the element class must be supplied so each item is
        // written with the CustomProperties adapter.
        val type =
            Types.newParameterizedType(List::class.java, CustomProperties::class.java)
        return moshi.adapter<List<CustomProperties>>(type).toJson(customProperties)
    }

    @TypeConverter
    @JvmStatic
    fun stringToCustomProperties(customProperties: String?): List<CustomProperties>? {
        val type =
            Types.newParameterizedType(List::class.java, CustomProperties::class.java)
        return moshi.adapter<List<CustomProperties>>(type).let { adapter ->
            try {
                adapter.fromJson(customProperties)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * The enum is stored as its constant name rather than as JSON. Renaming a constant therefore
     * changes what new rows hold.
     */
    @TypeConverter
    @JvmStatic
    fun productKeyToString(product: FuelProduct.ProductKey?): String? =
        product?.name

    @TypeConverter
    @JvmStatic
    fun stringToProductKey(product: String?): FuelProduct.ProductKey? =
        product?.let { enumValueOf<FuelProduct.ProductKey>(it) }

    @TypeConverter
    @JvmStatic
    fun partnerStoreInfoToString(partnerStoreInfo: PartnerStoreInfo?): String =
        moshi.adapter(PartnerStoreInfo::class.java).toJson(partnerStoreInfo)

    @TypeConverter
    @JvmStatic
    fun stringToPartnerStoreInfo(partnerStoreInfo: String?): PartnerStoreInfo? =
        moshi.adapter(PartnerStoreInfo::class.java).let { adapter ->
            try {
                adapter.fromJson(partnerStoreInfo)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun skipToString(product: Skip?): String =
        moshi.adapter(Skip::class.java).toJson(product)

    @TypeConverter
    @JvmStatic
    fun stringToSkip(product: String?): Skip? =
        moshi.adapter(Skip::class.java).let { adapter ->
            try {
                adapter.fromJson(product)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun loyaltyServiceInfoToString(loyaltyServiceInfo: LoyaltyServiceInfo?): String =
        moshi.adapter(LoyaltyServiceInfo::class.java).toJson(loyaltyServiceInfo)

    @TypeConverter
    @JvmStatic
    fun stringToLoyaltyServiceInfo(loyaltyServiceInfo: String?): LoyaltyServiceInfo? =
        moshi.adapter(LoyaltyServiceInfo::class.java).let { adapter ->
            try {
                adapter.fromJson(loyaltyServiceInfo)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

    @TypeConverter
    @JvmStatic
    fun loyaltyServiceToString(loyaltyService: LoyaltyService?): String =
        moshi.adapter(LoyaltyService::class.java).toJson(loyaltyService)

    /**
     * Last converter pair; any new nested field type on Station needs a matching pair like this
     * one before Room can store it.
     */
    @TypeConverter
    @JvmStatic
    fun stringToLoyaltyService(loyaltyService: String?): LoyaltyService? =
        moshi.adapter(LoyaltyService::class.java).let { adapter ->
            try {
                adapter.fromJson(loyaltyService)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
}
