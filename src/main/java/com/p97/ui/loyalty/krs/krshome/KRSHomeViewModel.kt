/*
 * Checks the stored KRS holder info and fires an event when no PIN code is on record, which
 * signals that the rewards card still needs verifying.
 */
package com.p97.ui.loyalty.krs.krshome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlin.Unit
import kotlinx.coroutines.Job

class KRSHomeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    /**
     * Created on first access and kept for the life of this view model.
     */
    val KRSDataManager: KRSDataManager by lazy { KRSDataManager() }
    val openVerifyRewardsCardStep1ScreenEvent: MutableLiveData<Unit> = createEvent()

    fun loadLoyalty(): Job = launchInBackground {
        // The this@ qualifier selects the property, not the class that has the same name.
        val krsHolderInfo = this@KRSHomeViewModel.KRSDataManager.getKrsHolderInfo()
        // Fires both when no holder info exists and when the holder info has a null pinCode.
        if (krsHolderInfo?.pinCode == null) {
            openVerifyRewardsCardStep1ScreenEvent.send()
        }
    }
}
