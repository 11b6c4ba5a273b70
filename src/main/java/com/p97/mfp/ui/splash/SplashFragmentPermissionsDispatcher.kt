/*
 * Gates nine SplashFragment actions behind the fine-location permission. Each extension function
 * checks ACCESS_FINE_LOCATION and, if it is held, calls its action at once. Otherwise it asks for
 * the permission through the fragment with its own request code from 1 to 9 and returns without
 * running the action. onRequestPermissionsResult later maps that code back to the same action: it
 * runs the action when the grants succeed and otherwise calls onFineLocationNeverAskAgain or
 * onFineLocationDenied. The fragment's own permission-result callback has to hand requestCode and
 * grantResults to this function, or a requested action never runs.
 */
package com.p97.mfp.ui.splash

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 1 through 9 are the only link between a request and its action, since
 * onRequestPermissionsResult dispatches on the code alone. If two actions shared a code, the first
 * matching when branch would handle both, so a new action needs an unused value.
 */
private const val REQUEST_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK = 1

/**
 * Every action keeps its own array even though each holds the same single permission. That one
 * array feeds the self-check, the request and the rationale check for its action, so all three
 * stay in agreement.
 */
private val PERMISSION_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * When the permission is already held, the action runs synchronously inside this call; otherwise
 * nothing runs until onRequestPermissionsResult sees code 1. The wrapped method's name already
 * ends in WithPermissionCheck, so this calls that method directly rather than another wrapper
 * here.
 */
fun SplashFragment.openCheckRewardsCardExistsWithPermissionCheckWithPermissionCheck() {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(
            this.requireActivity(),
            *PERMISSION_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK
        )
    ) {
        openCheckRewardsCardExistsWithPermissionCheck()
    } else {
        // The fragment's requestPermissions is used, not the activity's, so the answer comes back
        // to the fragment with this code.
        requestPermissions(
            PERMISSION_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK,
            REQUEST_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK
        )
    }
}

private val PERMISSION_OPENCONFIRMCODESCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENCONFIRMCODESCREEN = 2

/**
 * Confirm-code screen path, request code 2.
 */
fun SplashFragment.openConfirmCodeScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENCONFIRMCODESCREEN)) {
        openConfirmCodeScreen()
    } else {
        requestPermissions(
            PERMISSION_OPENCONFIRMCODESCREEN,
            REQUEST_OPENCONFIRMCODESCREEN
        )
    }
}

private val PERMISSION_OPENHOMESCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENHOMESCREEN = 3

/**
 * Home screen path, code 3. For a single call, the action is reached either here or from the
 * code-3 branch below, never both.
 */
fun SplashFragment.openHomeScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENHOMESCREEN)) {
        openHomeScreen()
    } else {
        requestPermissions(PERMISSION_OPENHOMESCREEN, REQUEST_OPENHOMESCREEN)
    }
}

private val PERMISSION_OPENPASSCODESCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENPASSCODESCREEN = 4

/**
 * Passcode screen path, code 4.
 */
fun SplashFragment.openPasscodeScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENPASSCODESCREEN)) {
        openPasscodeScreen()
    } else {
        requestPermissions(PERMISSION_OPENPASSCODESCREEN, REQUEST_OPENPASSCODESCREEN)
    }
}

private val PERMISSION_OPENTUTORIALSCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENTUTORIALSCREEN = 5

/**
 * Tutorial screen path, code 5.
 */
fun SplashFragment.openTutorialScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENTUTORIALSCREEN)) {
        openTutorialScreen()
    } else {
        requestPermissions(PERMISSION_OPENTUTORIALSCREEN, REQUEST_OPENTUTORIALSCREEN)
    }
}

private val PERMISSION_OPENUPDATEPHONESCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENUPDATEPHONESCREEN = 6

/**
 * Update-phone screen path, code 6.
 */
fun SplashFragment.openUpdatePhoneScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENUPDATEPHONESCREEN)) {
        openUpdatePhoneScreen()
    } else {
        requestPermissions(
            PERMISSION_OPENUPDATEPHONESCREEN,
            REQUEST_OPENUPDATEPHONESCREEN
        )
    }
}

private val PERMISSION_OPENVERIFYPHONESCREEN =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENVERIFYPHONESCREEN = 7

/**
 * Verify-phone screen path, code 7.
 */
fun SplashFragment.openVerifyPhoneScreenWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_OPENVERIFYPHONESCREEN)) {
        openVerifyPhoneScreen()
    } else {
        requestPermissions(
            PERMISSION_OPENVERIFYPHONESCREEN,
            REQUEST_OPENVERIFYPHONESCREEN
        )
    }
}

private val PERMISSION_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK = 8

/**
 * Code 8. As with code 1, the method called is itself named WithPermissionCheck and is not one of
 * the wrappers defined in this file.
 */
fun SplashFragment.openVerifyRewardsCardWithPermissionCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this.requireActivity(),
            *PERMISSION_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK
        )
    ) {
        openVerifyRewardsCardWithPermissionCheck()
    } else {
        requestPermissions(
            PERMISSION_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK,
            REQUEST_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK
        )
    }
}

private val PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

private const val REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG = 9

/**
 * Code 9. The dialog is shown only once fine location is held, and a denial goes to the same two
 * location callbacks as the screen paths.
 */
fun SplashFragment.showSafetyNetNotPassedDialogWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG)) {
        showSafetyNetNotPassedDialog()
    } else {
        requestPermissions(
            PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG,
            REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG
        )
    }
}

/**
 * Only codes 1 to 9 are handled; any other code matches no branch and is ignored.
 * verifyPermissions checks grantResults as a whole, so with one requested permission a single
 * PERMISSION_DENIED entry leads to the denial branch. For example, code 3 with a denied result and
 * a rationale still allowed calls onFineLocationDenied and never openHomeScreen.
 */
fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCheckRewardsCardExistsWithPermissionCheck()

            } else {
                // After a denial, a false result from shouldShowRequestPermissionRationale is
                // treated as the user having chosen not to be asked again, so
                // onFineLocationNeverAskAgain runs. A true result means a plain denial that can be
                // asked again, handled by onFineLocationDenied. This check is only meaningful
                // after a request, since before any request it is also false.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENCHECKREWARDSCARDEXISTSWITHPERMISSIONCHECK
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }
        // Each later branch repeats the code-1 logic with its own action and permission array.
        // Keeping the arrays matched to their codes keeps the rationale check on the permission
        // that was actually requested.
        REQUEST_OPENCONFIRMCODESCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openConfirmCodeScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENCONFIRMCODESCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                        onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENHOMESCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openHomeScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENHOMESCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENPASSCODESCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openPasscodeScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENPASSCODESCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENTUTORIALSCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openTutorialScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENTUTORIALSCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENUPDATEPHONESCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openUpdatePhoneScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENUPDATEPHONESCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENVERIFYPHONESCREEN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openVerifyPhoneScreen()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENVERIFYPHONESCREEN
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        REQUEST_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openVerifyRewardsCardWithPermissionCheck()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_OPENVERIFYREWARDSCARDWITHPERMISSIONCHECK
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }

        // Code 9 is the last handled case. A granted result shows the dialog from inside the
        // permission callback.
        REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showSafetyNetNotPassedDialog()

            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG
                    )
                ) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }
    }
}
