/*
 * Declares a terms view model with nothing beyond its base class.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class GiftCardTermsAndConditionsViewModel(application: Application) : MvvmViewModel(application)
