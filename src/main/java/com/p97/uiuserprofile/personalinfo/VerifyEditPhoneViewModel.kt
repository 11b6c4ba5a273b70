package com.p97.uiuserprofile.personalinfo

/**
 * The phone code screen verifies the code of a phone change, which the SMS verification view model
 * does when it is not verifying an email.
 */
typealias VerifyEditPhoneViewModel = SmsVerificationViewModel
