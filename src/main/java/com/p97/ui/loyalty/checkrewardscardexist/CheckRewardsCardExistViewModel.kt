package com.p97.ui.loyalty.checkrewardscardexist

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The screen only offers two ways on (add an existing card or enroll a new one), which its
 * fragment handles.
 */
class CheckRewardsCardExistViewModel(application: Application) : MvvmViewModel(application)
