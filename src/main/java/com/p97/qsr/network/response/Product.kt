package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A product of a menu. Its options are the sizes it is sold in; the cart keeps the chosen quantity
 * on the first one.
 */
@Parcelize
data class Product(
    val key: String,
    val itemName: String?,
    val description: String?,
    val imageUrl: String?,
    val category: String?,
    val options: List<Option>,
) : Parcelable

/**
 * A size of a product with its price. The quantity in the cart is not part of its identity, so a
 * product is found in the cart whatever quantity it holds there.
 */
@Parcelize
data class Option(
    val p97standardId: String,
    val name: String?,
    val unitPrice: Double,
) : Parcelable {
    var quantity: Int = 0

    companion object : Parceler<Option> {
        override fun Option.write(parcel: Parcel, flags: Int) {
            parcel.writeString(p97standardId)
            parcel.writeString(name)
            parcel.writeDouble(unitPrice)
            parcel.writeInt(quantity)
        }

        override fun create(parcel: Parcel): Option =
            Option(parcel.readString()!!, parcel.readString(), parcel.readDouble())
                .apply { quantity = parcel.readInt() }
    }
}
