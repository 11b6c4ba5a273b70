/*
 * Loads one stored-value card wallet by its payment source id and publishes everything the details
 * screen shows through a single state flow. loadDetails resets the state and fetches the wallet.
 * It then fills the header and masked account number, and runs the balance and activity requests
 * in parallel, clearing the loading flag once both finish. Each loader copies the latest state
 * just before writing, so it changes only its own fields. handleError keeps only the first loader
 * failure until clearError is called.
 */
package com.p97.walletui.sva.details

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.sva.SVACardsManager
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SvaCardDetailsViewModel(
    app: Application,
    private val accountManager: SVACardsManager,
    private val userPaymentSourceId: Int,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase
) : MvvmViewModel(app) {

    /**
     * Set only after a lookup returns a non-null wallet, so it keeps the previous wallet when a
     * later load fails.
     */
    var wallet: Wallet? = null
        private set

    data class CardDetailsState(
        val isLoading: Boolean = true,
        val header: Header? = null,
        val selectedTabIndex: Int = 0,
        val info: Info? = null,
        val activities: List<CardActivity> = emptyList(),
        val error: Error? = null
    ) {
        data class Header(
            val title: String?,
            val subtitle: String?,
            val imageUrl: String?
        )

        data class Info(
            val accountNumber: String? = null,
            val balanceAmount: String? = null,
            val nickname: String? = null
        )

        data class CardActivity(
            val mainText: String,
            val date: Date,
            val value: String? = null
        )

        data class Error(
            val message: String
        )
    }

    /**
     * Starts with isLoading true, so the screen shows progress before loadDetails has run.
     */
    private val _state = MutableStateFlow(CardDetailsState())
    val state: Flow<CardDetailsState> = _state

    fun onTabSelected(selectedTabPosition: Int) {
        _state.value = _state.value.copy(selectedTabIndex = selectedTabPosition)
    }


    /**
     * Has no effect while info is still null, that is, before the wallet or balance has been
     * loaded.
     */
    fun updateNickname(nickname: String) {
        _state.value = _state.value.copy(
            info = _state.value.info?.copy(nickname = nickname)
        )
    }

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }

    fun loadDetails() = viewModelScope.launch {

        // Replaces the whole state, so a reload drops the old header, info, activities and error
        // and resets the tab index to 0.
        _state.value = CardDetailsState(
            isLoading = true
        )

        val result = getWalletByIdUseCase(userPaymentSourceId)

        when(result){
            is ResultWrapper.Error -> {
                _state.value = CardDetailsState(
                    isLoading = false,
                    error = CardDetailsState.Error(
                        message = result.message
                    )
                )
            }
            is ResultWrapper.Success -> {
                val data: Wallet? = result.data

                // A success that carries no wallet is shown as a not-found error, and no account
                // requests are made.
                if (data == null) {
                    _state.value = CardDetailsState(
                        isLoading = false,
                        error = CardDetailsState.Error(
                            message = R.string.pzv5_wallet_not_found.localized()
                        )
                    )
                    return@launch
                }

                wallet = data

                updateWalletInfo(data)

                // Both loaders run concurrently in this coroutine. Each writes its own result into
                // the state rather than returning it.
                val accountDetails = async { loadCardInfo(data) }
                val accountActivities = async { loadActivities(data) }

                awaitAll(accountDetails, accountActivities)

                // Loading is cleared only after both loaders finish, even when one of them stored
                // an error.
                _state.value = _state.value.copy(
                    isLoading = false
                )
            }
        }

    }

    private fun updateWalletInfo(wallet: Wallet) {
        val header = CardDetailsState.Header(
            title = R.string.pzv5_activate_gift_card_title.localized(),
            subtitle = R.string.pzv5_sva_account_details_subtitle.localized(),
            imageUrl = wallet.backgroundCardImageUrl
        )
        // Keeps any balance already in info and sets the account number and nickname. A null
        // lastFour gives "**** " with nothing after it.
        val info =
            _state.value.info?.copy(
                accountNumber = "**** ${wallet.lastFour ?: ""}",
                nickname = wallet.nickName
            ) ?: CardDetailsState.Info(
                accountNumber = "**** ${wallet.lastFour ?: ""}",
                nickname = wallet.nickName
            )
        _state.value = _state.value.copy(
            header = header,
            info = info
        )
    }

    @VisibleForTesting
    internal suspend fun loadActivities(wallet: Wallet) {
        val accountActivities = accountManager.getAccountActivities(wallet.userPaymentSourceId)
        // On failure the activity list keeps its previous value and the error is passed to
        // handleError. An activity with a null value gets an empty string.
        accountActivities.getOrNull()?.let { activities ->
            val cardActivities = activities.map { activity ->
                CardDetailsState.CardActivity(
                    mainText = activity.name,
                    date = activity.date,
                    value = activity.value?.let { valueFormatter.format(it) } ?: ""
                )
            }
            _state.value = _state.value.copy(
                activities = cardActivities
            )
        } ?: run {
            handleError(accountActivities)
        }
    }

    @VisibleForTesting
    internal suspend fun loadCardInfo(wallet: Wallet) {
        val accountInfo = accountManager.getSvaAccountDetails(wallet.userPaymentSourceId)
        accountInfo.getOrNull()?.let { details ->
            val balance = valueFormatter.format(details.balance)
            val info =
                _state.value.info?.copy(balanceAmount = balance) ?: CardDetailsState.Info(
                    balanceAmount = balance
                )
            _state.value = _state.value.copy(info = info)
        } ?: run {
            handleError(accountInfo)
        }
    }

    private fun handleError(result: Result<*>) {
        val exception = result.exceptionOrNull()
        // The first error wins. A second failure in the same load is dropped until clearError
        // resets the field.
        if (_state.value.error == null) {
            val errorMessage =
                exception?.message?.localized() ?: R.string.pzv5_error_something_went_wrong.localized()
            val error = CardDetailsState.Error(message = errorMessage)
            _state.value = _state.value.copy(
                error = error
            )
        }
    }

    companion object {
        /**
         * The positive pattern prefixes "+$" and the negative one "-$", both with grouping and two
         * decimals, so -5 formats as "-$5.00".
         */
        private val valueFormatter = DecimalFormat("'+$'#,##0.00;'-$'#,##0.00")
    }

}
