/*
 * View model for the wallets tab; it adds nothing beyond MvvmViewModel itself.
 */
package com.p97.mfp.ui.wallets

import com.p97.mfp.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class BottomNavWalletsViewModel(application: Application) : MvvmViewModel(application)
