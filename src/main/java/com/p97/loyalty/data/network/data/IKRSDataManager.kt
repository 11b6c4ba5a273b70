/*
 * Contract for reading and saving the stored KRS card holder.
 */
package com.p97.loyalty.data.network.data

import com.p97.loyalty.businessobjects.KrsCardHolderInfo

interface IKRSDataManager {

    fun getKrsHolderInfo(): KrsCardHolderInfo?

    fun setKrsRegistered(holder: KrsCardHolderInfo?)
}
