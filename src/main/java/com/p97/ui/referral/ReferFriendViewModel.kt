/*
 * Loads the current user's refer-a-friend progress and turns it into display text, percentages and
 * visibility flags in LiveData fields. A share code is fetched separately when shareCode is
 * called. Both background jobs first get the user id from getUserId. That method reads session
 * storage and, if nothing is stored there, looks the id up from home info for the current location
 * and stores it. Loading starts when the object is constructed. A failed progress load shows the
 * error state, while a failed share-code fetch sends the response message to error instead.
 */
package com.p97.ui.referral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.IUserSessionStorage
import com.p97.common.data.Status
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.referral.data.repository.ReferralRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uireferral.R
import java.util.IllegalFormatConversionException
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

class ReferFriendViewModel(
    application: Application,
    private val referralRepository: ReferralRepository,
    private val locationRepository: LocationRepository,
    private val homeRepository: HomeBaseRepository,
    private val userSessionStorage: IUserSessionStorage
) : MvvmViewModel(application) {

    val showErrorState: MutableLiveData<Boolean> = createField()

    /**
     * Set together with showNotReferrerState from the same isReferrer value, so after a successful
     * load exactly one of the two is true.
     */
    val showReferrerState: MutableLiveData<Boolean> = createField()

    val showNotReferrerState: MutableLiveData<Boolean> = createField()

    val headlineField: MutableLiveData<String> = createField()

    val descriptionField: MutableLiveData<String> = createField()

    val mobileTransactionsField: MutableLiveData<String> = createField()

    val mobileTransactionsPercentField: MutableLiveData<Int> = createField()

    val fuelTransactionsField: MutableLiveData<String> = createField()

    val fuelTransactionsPercentField: MutableLiveData<Int> = createField()

    val referralCodeField: MutableLiveData<String> = createField()

    val discountField: MutableLiveData<String> = createField()

    val redeemedDiscountsField: MutableLiveData<String> = createField()

    val successfulReferralsField: MutableLiveData<String> = createField()

    val successfulReferralsPercentField: MutableLiveData<Int> = createField()

    val shareReferralCodeField: MutableLiveData<String?> = createField()

    val shareReferralCodeLoading: MutableLiveData<Boolean> = createField()

    init {
        // Runs at construction, so the fields start filling before the view calls anything;
        // loadDetails can be called again to retry.
        loadDetails()
    }

    fun loadDetails(): Job = launchInBackground {
        // All three states are cleared first, so a retry does not keep showing the result of the
        // previous attempt while loading.
        send(showErrorState, false)
        send(showReferrerState, false)
        send(showNotReferrerState, false)

        send(loading, true)
        val userId = getUserId()
        // userId may be null here if neither storage nor the location lookup produced one; it is
        // passed on unchanged.
        val referAFriendResource = referralRepository.getReferAFriendProgress(userId)
        var success = false
        when (referAFriendResource.status) {
            Status.SUCCESS -> {
                // A SUCCESS status with null data is treated as a failure and falls through to the
                // error state.
                if (referAFriendResource.data != null) {
                    referAFriendResource.data?.apply {
                        send(headlineField, headLine ?: "")
                        send(descriptionField, description ?: "")
                        send(
                            mobileTransactionsField,
                            formatProgressValue(transactionsCompleted, transactionsQualification)
                        )
                        // For example, 3 completed of 4 required gives 75; see getPercentValue for
                        // null and zero handling.
                        send(
                            mobileTransactionsPercentField,
                            getPercentValue(transactionsCompleted, transactionsQualification)
                        )
                        send(
                            fuelTransactionsField,
                            formatProgressFuelValue(purchasesCompleted, purchasesQualification)
                        )
                        send(
                            fuelTransactionsPercentField,
                            getPercentValue(purchasesCompleted, purchasesQualification)
                        )

                        send(
                            successfulReferralsField,
                            formatProgressValue(discountsEarned, discountsLimit)
                        )
                        send(
                            successfulReferralsPercentField,
                            getPercentValue(discountsEarned, discountsLimit)
                        )
                        send(referralCodeField, referralCode ?: "")
                        send(discountField, formatDiscount(discountAmount))
                        send(redeemedDiscountsField, redeemedDiscounts.toString())
                        // A null isReferrer counts as not a referrer.
                        send(showReferrerState, isReferrer == true)
                        send(showNotReferrerState, isReferrer != true)
                    }
                    success = true
                }
            }
            else -> {
                // Ignore status
            }
        }
        // Reached for any non-SUCCESS status and for SUCCESS without data.
        if (!success) {
            send(showErrorState, true)
        }
        // Cleared on every path, after the result fields and states have been sent.
        send(loading, false)
    }

    fun shareCode(): Job = launchInBackground {
        send(shareReferralCodeLoading, true)
        val userId = getUserId()
        val shareCodeResponse = referralRepository.getShareCode(userId)
        var success = false
        when (shareCodeResponse.status) {
            Status.SUCCESS -> {
                if (shareCodeResponse.data != null) {
                    // shareCode itself may still be null; the field then receives null and the
                    // call still counts as a success.
                    val shareCode = shareCodeResponse.data?.shareCode
                    send(shareReferralCodeField, shareCode)
                    success = true
                }
            }
            else -> {
                // Ignore status
            }
        }
        if (!success) {
            // The message is sent as is, even if the response carries none.
            send(error, shareCodeResponse.message)
        }
        send(shareReferralCodeLoading, false)
    }

    /**
     * Returns the stored user id, or fetches it from the home info for the current location
     * and stores it.
     */
    private suspend fun getUserId(): String? {
        val userId = userSessionStorage.userId
        if (userId != null) {
            return userId
        }
        // With no current location value, no lookup is made and the id stays null.
        val location = locationRepository.getLocation().value ?: return null
        val homeInfoResponse = homeRepository.getHomeInfo(null, location)
        val newUserIdProfile = homeInfoResponse.data?.userProfile?.userId
        if (newUserIdProfile != null) {
            // Storing the id lets later calls return at the first check without a network request.
            userSessionStorage.userId = newUserIdProfile
            return newUserIdProfile
        }
        return null
    }

    /**
     * Returns 0 when either value is null or the denominator is 0. The result is not capped, so 6
     * of 4 gives 150.
     */
    private fun getPercentValue(numerator: Int?, denominator: Int?) =
        if (numerator != null && denominator != null && denominator != 0) {
            (numerator / denominator.toDouble() * 100).roundToInt()
        } else {
            0
        }

    /**
     * Null parts show as 0; for example, null of 5 gives "0/5".
     */
    private fun formatProgressValue(numerator: Int?, denominator: Int?) =
        "${numerator ?: 0}/${denominator ?: 0}"

    private fun formatProgressFuelValue(numerator: Int?, denominator: Int?) =
        "${numerator ?: 0}/${denominator ?: 0} ${localized(R.string.pzv5_value_gallons)}"

    /**
     * A null discount is formatted as 0.0. If the localized format string cannot take a floating
     * value, an empty string is returned instead.
     */
    private fun formatDiscount(discountValue: Double?) = try {
        val formatString = localized(R.string.pzv5_discount_redeemed_title)
        String.format(formatString, discountValue ?: 0.0)
    } catch (e: IllegalFormatConversionException) {
        ""
    }
}
