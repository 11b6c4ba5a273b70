/*
 * Supplies the argument-free navigation action from the Zipline welcome screen to the
 * connect-account screen, through the companion of a class that can't be instantiated.
 */
package com.p97.walletui.zipline.ziplinewelcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class ZiplineWelcomeFragmentDirections private constructor() {
    companion object {
        fun actionZiplineWelcomeFragmentToZiplineConnectAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineWelcomeFragment_to_ziplineConnectAccountFragment)
    }
}
