package com.p97.fleet.data.response

//Reusable vehicle block type
data class VehicleInfo(
    val vehicleId: String,
    val registration: String?,
    val state: String?,
    val vin:String?,
    val make: String?,
    val model: String?,
    val color: String?,
    val year: String?,
    val vehicleType: String?,
    val engineRating: String?,
    val domesticNumber: String?,
    val isSelected : Boolean = false,
    val userPaymentSourceIds: List<String>?
)
