/*
 * Describes one fuel station as received from the network and carries it between Android
 * components as a Parcelable. The private Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a property means changing both
 * sides together. Nullable nested objects and the pump list are preceded by a 1 or 0 presence int,
 * while required nested objects are written directly by their own writeToParcel. localizedServices
 * turns the raw service strings into key and display-name pairs through the i18n lookup.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Only isSitePasscodeEnforced and customProperties carry explicit Moshi names; the other
 * properties are matched by their own names.
 */
data class Station(
    val fuelService: FuelService,
    val hoursOfOperation: OperationTime? = null,
    val storeId: String,
    val storeName: String? = null,
    val phone: String? = null,
    val geoLocation: GeoLocation,
    val tenantId: String? = null,
    val numberOfPumps: Int = 0,
    val fuelBrand: String? = null,
    var services: List<String>? = null,
    val unavailablePumps: List<Int>? = null,
    val address: Address? = null,
    val mobilePaymentStatus: MobilePaymentStatus,
    @Json(name = "sitePasscodeEnforced") val isSitePasscodeEnforced: Boolean = false,
    val isFullService: Boolean = false,
    val stationImageUrl : String? = null,
    var isFavorite: Boolean = false,
    val carWashService: CarWashService? = null,
    var geofenceDistanceMeters: Int = 0,
    var hardGeofenceEnforced: Boolean = false,
    var filterProduct: FuelProduct?,
    var updatedOn: String? = null,
    var isOnline: Boolean = false,
    @Json(name = "customProperties") val customProperties: List<CustomProperties>,
    var partnerStoreInfo: PartnerStoreInfo?,
    val loyaltyService: LoyaltyServiceInfo? = null
) : Parcelable {
    /**
     * Each nullable nested object is read as a presence int followed by the object's fields, but
     * only when that int is non-zero; required objects are read with no marker. storeId uses !!,
     * so a parcel holding a null there throws.
     */
    private constructor(parcel: Parcel) : this(
        FuelService.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(Station::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        GeoLocation.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.let {
            // For example, a list of pumps 2 and 5 arrives as 1, 2, 2, 5, while a null list is a
            // single 0.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(it.readInt())
                }
                list
            }
        },
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                Address.CREATOR.createFromParcel(it)
            }
        },
        MobilePaymentStatus.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                CarWashService.CREATOR.createFromParcel(it)
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                parcelableCreator<FuelProduct>().createFromParcel(it)
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        arrayListOf<CustomProperties>().apply {
            // the list is written as its size followed by the items, without null markers
            val size: Int = parcel.readInt()
            for (i in 0 until size) {
                this.add(CustomProperties.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                PartnerStoreInfo.CREATOR.createFromParcel(it)
            }
        },
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                LoyaltyServiceInfo.CREATOR.createFromParcel(it)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            fuelService.writeToParcel(parcel, flags)
            // writeParcelable records the class name before the fields, which is why the reader
            // passes Station's class loader to readParcelable.
            writeParcelable(hoursOfOperation, flags)
            writeString(storeId)
            writeString(storeName)
            writeString(phone)
            geoLocation.writeToParcel(parcel, flags)
            writeString(tenantId)
            writeInt(numberOfPumps)
            writeString(fuelBrand)
            // writeStringList pairs with createStringArrayList on the read side and encodes a null
            // list by itself.
            writeStringList(services)
            unavailablePumps?.let {
                parcel.writeInt(1) //write a 1 to the parcel if isNotNull
                parcel.writeInt(it.size) //write the size of the list to the parcel
                it.forEach { pump ->
                    parcel.writeInt(pump)
                }
            } ?: parcel.writeInt(0) //if unavailablePumps is null, write 0 to the parcel
            address?.let {
                parcel.writeInt(1) //write a 1 to the parcel if isNotNull
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0) //if address is null, write 0 to the parcel
            mobilePaymentStatus.writeToParcel(parcel, flags)
            // Booleans are stored as 1 or 0 and are read back as "not equal to 0".
            writeInt(if (isSitePasscodeEnforced) 1 else 0)
            writeInt(if (isFullService) 1 else 0)
            writeString(stationImageUrl)
            writeInt(if (isFavorite) 1 else 0)
            carWashService?.let {
                parcel.writeInt(1) //write a 1 to the parcel if isNotNull
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            writeInt(geofenceDistanceMeters)
            writeInt(if (hardGeofenceEnforced) 1 else 0)
            filterProduct?.let {
                parcel.writeInt(1) //write a 1 to the parcel if isNotNull
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            writeString(updatedOn)
            writeInt(if (isOnline) 1 else 0)
            writeInt(customProperties.size)
            customProperties.forEach {
                it.writeToParcel(this, flags)
            }
            // PartnerStoreInfo and LoyaltyServiceInfo come last and use the same marker scheme the
            // constructor expects: 1 followed by the body, or 0.
            partnerStoreInfo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            loyaltyService?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(parcel)
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Maps each raw service to a StationService, and a null services list gives an empty list. Strings
 * that already start with "pzv5_services_" keep the full string as key and use its lookup as name.
 * Other strings are normalised: "Car Wash/Vacuum" becomes the key "car_wash_vacuum" and is looked
 * up as "pzv5_services_car_wash_vacuum".
 */
fun Station.localizedServices(): List<StationService> {
    return this.services?.map { service ->
        val serviceParseKey = if (service.startsWith("pzv5_services_")) {
            StationService(service, getLocalizedString(service))
        } else {
            val key = service.replace(' ', '_').replace('/', '_').lowercase()
            val parsed = "pzv5_services_$key"
            val localizedServiceName = getLocalizedString(parsed)
            // When the lookup hands back the looked-up key itself, ignoring case, the result is
            // treated as missing and the original service text becomes the name.
            if (parsed.equals(localizedServiceName, ignoreCase = true)) {
                StationService(key, service)
            } else {
                StationService(key, localizedServiceName)
            }
        }
        serviceParseKey
    } ?: listOf()
}
