/*
 * Holds a fleet card's identity, pending flag, prompts and allowed products, and moves them
 * through a Parcel by hand. writeToParcel emits three strings, the flag as an int, then each list
 * as a count followed by its items. CREATOR's createFromParcel reads back exactly that sequence,
 * so the two methods must change together.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable
import com.p97.wallets.data.response.AllowedProduct
import com.p97.wallets.data.response.Prompt
import kotlinx.parcelize.parcelableCreator

data class ProviderData(
    val cardId: String,
    val label: String,
    val fleetCardType: String,
    val isPending: Boolean,
    val prompts: List<Prompt>,
    val allowedProducts: List<AllowedProduct>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(label)
        parcel.writeString(fleetCardType)
        // Booleans travel as ints: true becomes 1, and reading treats any nonzero value as true.
        parcel.writeInt(if (isPending) 1 else 0)
        // The count tells the reader how many prompts to consume before the product list begins;
        // for example, 2 prompts followed by count 0 yields an empty product list.
        parcel.writeInt(prompts.size)
        prompts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(allowedProducts.size)
        allowedProducts.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ProviderData> {
        override fun createFromParcel(parcel: Parcel): ProviderData {
            // The !! throws if a null string is read at this position.
            val cardId = parcel.readString()!!
            val label = parcel.readString()!!
            val fleetCardType = parcel.readString()!!
            val isPending = parcel.readInt() != 0
            val promptsSize = parcel.readInt()
            val prompts = ArrayList<Prompt>(promptsSize)
            repeat(promptsSize) {
                prompts.add(Prompt.CREATOR.createFromParcel(parcel))
            }
            val allowedProductsSize = parcel.readInt()
            val allowedProducts = ArrayList<AllowedProduct>(allowedProductsSize)
            repeat(allowedProductsSize) {
                allowedProducts.add(parcelableCreator<AllowedProduct>().createFromParcel(parcel))
            }

            return ProviderData(
                cardId, label, fleetCardType, isPending, prompts, allowedProducts
            )
        }

        override fun newArray(size: Int): Array<ProviderData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
