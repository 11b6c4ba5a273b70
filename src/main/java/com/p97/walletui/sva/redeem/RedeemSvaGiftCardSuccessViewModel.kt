package com.p97.walletui.sva.redeem

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Holds no state; the success screen only confirms the redemption.
 */
class RedeemSvaGiftCardSuccessViewModel(application: Application) : MvvmViewModel(application)
