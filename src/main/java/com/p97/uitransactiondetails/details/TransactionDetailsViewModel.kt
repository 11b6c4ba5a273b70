/*
 * Loads one transaction, chosen by the id in the navigation arguments, and publishes it and its
 * load status through live fields. It also emits one-shot events for the savings dialog,
 * interstitials, email receipt results, the raw receipt, PDF sharing and site surveys. The
 * receipt, PDF and survey actions read transactionDetails.value and do nothing while it is null,
 * so loadTransactionDetails has to succeed first. Repository work runs inside launchInBackground
 * blocks, and results reach observers through send.
 */
package com.p97.uitransactiondetails.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.Tenant
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uitransactiondetails.R
import java.io.File
import kotlinx.coroutines.Job

class TransactionDetailsViewModel(
    application: Application,
    private val transactionsRepository: TransactionDetailsRepository,
    private val surveyRepository: SurveyRepository,
    val ppeLoyaltyProgramId: String,
    private val showTransactionSavingsDialog: Boolean
) : MvvmViewModel(application) {

    // Read from the navigation arguments handed to this view model
    private val transactionId: String by lazy {
        // The id is resolved on first access, so the first repository call reads the arguments; if
        // they are null, it throws IllegalStateException.
        NavArgsLazy(TransactionDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.transactionId
    }

    val transactionDetails = createField<TransactionDetails>()

    val status: MutableLiveData<Status> = createField()

    /**
     * Evaluated once at construction; it is false only when the current tenant is IRVING_OIL.
     */
    val showTotalDiscount = !Tenant.IRVING_OIL.isCurrentTenant()

    /**
     * Carries the numeric total discount and its formatted text.
     */
    val showDiscountDialogEvent = SingleLiveEvent<Pair<Double, String?>>()

    val emailReceiptSuccessEvent = SingleLiveEvent<Resource<EmptyRequestResult>>()

    val emailReceiptErrorEvent = SingleLiveEvent<Resource<EmptyRequestResult>>()

    val navigateToRawReceipt = SingleLiveEvent<String>()

    val transactionPdf = SingleLiveEvent<Resource<File>>()

    val openSurveyEvent = SingleLiveEvent<Survey>()
    val noActiveSurveyEvent = SingleLiveEvent<Unit>()
    val showInterstitialEvent = SingleLiveEvent<String>()

    fun loadTransactionDetails(
        flow: String? = null
    ): Job = launchInBackground {
        // Loading is cleared at the end whatever the result, and status is sent for every result.
        send(loading, true)
        transactionsRepository.getTransactionDetails(transactionId).also { resource ->
            send(status, resource.status)
            // Details are published only for a success that carries non-null data; other outcomes
            // update status alone.
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {

                    send(transactionDetails, it)
                    if (showTransactionSavingsDialog)
                        send(showDiscountDialogEvent, Pair(it.totalDiscount, it.formattedTotalDiscounts))
                    // For flow "inside" or "outside", POST_FUELING is shown only if a line item is
                    // fuel. For example, "inside" with no fuel items shows nothing, while null or
                    // any other flow shows RECEIPT_SCREEN.
                    if (flow == "inside" || flow == "outside") {
                        if (it.lineItems?.any { it.isFuelItem } == true) {
                            send(showInterstitialEvent, "POST_FUELING")
                        }
                    }else{
                        //Show receipt interstitial
                        send(showInterstitialEvent, "RECEIPT_SCREEN")
                    }
                }
            }
        }
        send(loading, false)
    }

    fun sendReceiptToEmail(): Job = launchInBackground {
        send(loading, true)
        val resource = transactionsRepository.sendReceiptToEmail(transactionId)
        // Loading is cleared before branching, so both outcomes end with the spinner off.
        send(loading, false)
        if (resource.isNotNullAndSuccess()) {
            send(emailReceiptSuccessEvent, resource)
        } else {
            // The error title is the localized receipt title followed by " Failed".
            showError(
                resource.message,
                R.string.pzv5_receipt_title.getLocalizedString() + " Failed"
            )
        }
    }

    fun onViewPaperReceiptClick() {
        transactionDetails.value?.let {
            // Assigning value directly requires the main thread.
            navigateToRawReceipt.value = it.multilineReceiptData
        }
    }

    /**
     * postValue lets this run off the main thread; it posts whatever value the PDF source holds at
     * call time, which may be null.
     */
    fun onSharePaperReceiptClick() {
        transactionDetails.value?.let { transactionDetails ->
            transactionPdf.postValue(transactionsRepository.getTransactionRawPdf(transactionDetails).value)
        }
    }

    fun openSurvey(): Job = launchInBackgroundWithLoading {
        // Does nothing when details or their store number are null.
        transactionDetails.value?.let { details ->
            details.storeNumber?.let { storeNumber ->
                surveyRepository.getSurveyList(
                    SurveyType.SITE_SURVEY, storeNumber
                ).also { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { surveyList ->
                                if (surveyList.isNotEmpty()) {
                                    // Only the first survey in the list is opened.
                                    send(openSurveyEvent, surveyList.first())
                                } else {
                                    send(noActiveSurveyEvent)
                                }
                                // Returning Unit keeps the let result non-null, so the error
                                // fallback fires only when data is null.
                                Unit
                            } ?: send(error, resource.message)
                        } else -> {
                            // Any non-success status reports its message as an error.
                            send(error, resource.message)
                        }
                    }
                }
            }
        }
    }
}
