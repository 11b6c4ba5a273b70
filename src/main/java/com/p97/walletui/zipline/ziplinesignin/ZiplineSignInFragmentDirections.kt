/*
 * Supplies the two argument-free navigation actions out of the Zipline sign-in screen, one to the
 * success screen and one to the forgot screen. Both come from the companion of a class that can't
 * be instantiated.
 */
package com.p97.walletui.zipline.ziplinesignin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ZiplineSignInFragmentDirections private constructor() {
    companion object {
        fun actionZiplineSignInFragmentToZiplineSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineSuccessFragment)

        fun actionZiplineSignInFragmentToZiplineForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineForgotFragment)
    }
}
