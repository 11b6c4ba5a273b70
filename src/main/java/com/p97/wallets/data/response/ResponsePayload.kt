/*
 * Holds an optional list of fleet card prompts and writes its Parcel form by hand: an int flag
 * saying whether the list exists, then the count, then each prompt written inline by its own
 * writeToParcel. createFromParcel reads the same values back in the same order, so the writer and
 * the reader must change together.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ResponsePayload(
        val prompts : List<CapstoneFleetCardPrompt>? = null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prompts==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(prompts.size)
            prompts.forEach {it -> it.writeToParcel(parcel,flags) }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ResponsePayload> {
        override fun createFromParcel(parcel: Parcel): ResponsePayload {
            // presence flag first, then the element count
            val hasPrompts=parcel.readInt()
            var prompts: ArrayList<CapstoneFleetCardPrompt>?=null
            if (hasPrompts==0){
                prompts= null
            }else{
                val promptSize=parcel.readInt()
                prompts= arrayListOf()
                for (i in 0 until promptSize){
                    // Each prompt is written without a class name, so it is rebuilt directly
                    // through the parcelize creator, which consumes exactly the bytes that
                    // prompt's writeToParcel produced.
                    prompts.add(parcelableCreator<CapstoneFleetCardPrompt>().createFromParcel(parcel))
                }
            }

            return ResponsePayload(prompts)
        }
        override fun newArray(size: Int): Array<ResponsePayload?> {
            return arrayOfNulls(size)
        }
    }

}
