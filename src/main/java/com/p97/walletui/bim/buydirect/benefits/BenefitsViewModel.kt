/*
 * This is an empty view model for the benefits screen; it only passes the Application to its base
 * class.
 */
package com.p97.walletui.bim.buydirect.benefits

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class BenefitsViewModel(application: Application) : MvvmViewModel(application)
