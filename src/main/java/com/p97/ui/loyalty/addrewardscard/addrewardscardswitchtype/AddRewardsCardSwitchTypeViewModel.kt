package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The choice between card number and phone number is handled by the fragment.
 */
class AddRewardsCardSwitchTypeViewModel(application: Application) : MvvmViewModel(application)
