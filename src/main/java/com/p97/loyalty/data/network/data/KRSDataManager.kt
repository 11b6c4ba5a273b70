/*
 * Saves the KRS card holder as JSON in KRSPrefsRepository, building a Moshi adapter on each call
 * to convert it, and returns null on read when nothing is stored.
 */
package com.p97.loyalty.data.network.data

import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.squareup.moshi.Moshi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KRSDataManager : KoinComponent, IKRSDataManager {
    private val krsPrefsRepository: KRSPrefsRepository by inject()

    override fun getKrsHolderInfo(): KrsCardHolderInfo? {
        val holderInfoString = krsPrefsRepository.getKrsHolderInfoJson() ?: return null
        val moshi: Moshi = Moshi.Builder().build()
        return moshi.adapter(KrsCardHolderInfo::class.java).fromJson(holderInfoString)
    }

    override fun setKrsRegistered(holder: KrsCardHolderInfo?) {
        val moshi: Moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(KrsCardHolderInfo::class.java)
        // A null holder is passed through as null, which clears the saved entry, so
        // getKrsHolderInfo then returns null.
        krsPrefsRepository.setKrsRegistered(holder?.let {  adapter.toJson(it)})
    }

}
