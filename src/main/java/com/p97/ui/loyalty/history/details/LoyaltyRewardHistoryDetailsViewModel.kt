/*
 * Loads the details of one reward transaction and exposes them to the UI through LiveData fields.
 * The card number, transaction id and type come from navigation arguments, which are read lazily
 * on first use. loadTransactionDetails sets loading to true, asks LoyaltyRepository for the
 * details and publishes the response status. It then sends either the first transaction as a UI
 * model or a localized error message, and finally sets loading back to false.
 */
package com.p97.ui.loyalty.history.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.model.RewardTransactionDetailsUIModel
import com.p97.ui.loyalty.model.toUIModel
import kotlinx.coroutines.Job

class LoyaltyRewardHistoryDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
) : MvvmViewModel(application) {

    /**
     * Throws IllegalStateException if args is null when any of the three id fields below is first
     * read.
     */
    private val rewardArgs: LoyaltyRewardHistoryDetailsFragmentArgs by lazy {
        NavArgsLazy(LoyaltyRewardHistoryDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value
    }

    private val transactionId: String by lazy { rewardArgs.transactionId }
    private val cardNumber: String by lazy { rewardArgs.cardNumber }
    private val transactionType: String by lazy { rewardArgs.type }

    val transactionDetails: MutableLiveData<RewardTransactionDetailsUIModel?> = createField()
    val status: MutableLiveData<Status> = createField()
    val errorEvent = SingleLiveEvent<String>()

    fun loadTransactionDetails(): Job = launchInBackground {
        send(loading, true)

        val response =
            loyaltyRepository.getRewardTransactionDetails(cardNumber, transactionId, transactionType)
        send(status, response.status)

        // The branch runs only when data is non-null and the status is SUCCESS; otherwise
        // errorEvent gets a message from errorKey, or from message if errorKey is null.
        response.data?.takeIf { response.status == Status.SUCCESS }?.let {
            val isFuelAggregateTransactionAllowed = it.fuelSavingsAggregateEnabled ?: false
            // A null fuelSavingsAggregateEnabled counts as false; an empty or missing transaction
            // list sends null.
            send(transactionDetails, response.data?.transactionDetail?.getOrNull(0)?.toUIModel(isFuelAggregateTransactionAllowed))
            // Returning Unit keeps the let result non-null, so the elvis error branch does not
            // also fire after a successful send.
            Unit
        } ?: send(errorEvent, getLocalizedString(response.errorKey ?: response.message))

        send(loading, false)
    }
}
