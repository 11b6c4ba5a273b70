package com.p97.authui.p97identity.loading

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

class LoadingViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Asks the server which user names the operation takes and opens the first screen of the flow.
     */
    fun checkUserType(navController: NavController) {
        P97IdentityFlow.checkUserType(navController, this)
    }
}
