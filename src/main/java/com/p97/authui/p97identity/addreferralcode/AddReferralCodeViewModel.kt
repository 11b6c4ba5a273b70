/*
 * Backs the referral code screen. backPressed turns a back request into navigateBackEvent for the
 * fragment. addReferralCode hands the code and this view model to P97IdentityFlow.sendRefCodeStep.
 * The success result comes from P97IdentityFlow's own isReferStepDone event.
 */
package com.p97.authui.p97identity.addreferralcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent

class AddReferralCodeViewModel(application: Application) : MvvmViewModel(application),
        LiveDataSender, KoinComponent {

    val navigateBackEvent = MutableLiveData<Any>()
    val addButtonEnabledEvent = MutableLiveData(false)

    /**
     * This is the flow's own event object, so every instance of this view model observes the same
     * one.
     */
    val addReferralCodeSuccess: SingleLiveEvent<Boolean> = P97IdentityFlow.isReferStepDone
    fun backPressed() {
        // A new Any is posted each time, so every back press produces a distinct value.
        navigateBackEvent.postValue(Any())
    }

    fun addReferralCode(navController: NavController, code: String) {
        P97IdentityFlow.sendRefCodeStep(
                navController, this, code)
    }
}
