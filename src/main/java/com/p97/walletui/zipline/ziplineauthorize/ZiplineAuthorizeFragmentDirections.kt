/*
 * Supplies the argument-free navigation action from the Zipline authorize screen to the forgot
 * screen, through the companion of a class that can't be instantiated.
 */
package com.p97.walletui.zipline.ziplineauthorize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ZiplineAuthorizeFragmentDirections private constructor() {
    companion object {
        fun actionZiplineAuthorizeFragmentToZiplineForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineAuthorizeFragment_to_ziplineForgotFragment)
    }
}
