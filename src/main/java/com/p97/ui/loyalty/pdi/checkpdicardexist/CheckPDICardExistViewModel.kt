package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The choice between signing in and enrolling is handled by the fragment.
 */
class CheckPDICardExistViewModel(application: Application) : MvvmViewModel(application)
