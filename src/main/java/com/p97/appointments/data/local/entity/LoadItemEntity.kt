/*
 * Item line of a load, with every field optional and null by default.
 */
package com.p97.appointments.data.local.entity

data class LoadItemEntity(
    val lineLoadItemId: Long? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val quantity: Int? = null,
)
