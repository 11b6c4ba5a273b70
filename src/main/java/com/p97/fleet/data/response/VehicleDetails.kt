/*
 * Holds a nullable vehicle list and the payment source ids for other vehicles, plus two flags
 * about the other choice that default to false.
 */
package com.p97.fleet.data.response

data class VehicleDetails(val vehicles: List<VehicleInfo>?,
                          val showOther: Boolean = false,
                          val isOtherSelected: Boolean = false,
                          val otherVehicleUserPaymentSourceIds: List<String>?
                          )
