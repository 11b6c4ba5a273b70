/*
 * Empty view model for the rewards container; all behaviour comes from MvvmViewModel.
 */
package com.p97.mfp.ui.rewardscontainer

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class RewardsContainerViewModel(application: Application) : MvvmViewModel(application)
