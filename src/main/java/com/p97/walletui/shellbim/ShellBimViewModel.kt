/*
 * Builds the web page URL from a configured base and the current access token, and checks whether
 * the user now has a wallet from the funding provider named "bim". When the screen starts, it
 * emits the URL and enables Done. The fragment's Done item calls checkBimWalletStatus, which shows
 * loading, fetches wallets and then sends either a success event or an error before it hides
 * loading.
 */
package com.p97.walletui.shellbim

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.base.R
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

class ShellBimViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    private val config by inject<WalletsConfig>()
    val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    val loadPageEvent = SingleLiveEvent<String>()
    val isDoneButtonEnabled = createField<Boolean>()
    val closeWithSuccessEvent = createEvent()

    override fun onStarted() {
        super.onStarted()
        loadPageEvent.send(generateUrl())
        isDoneButtonEnabled.send(true)
    }

    private fun generateUrl(): String {
        val token = p97IdentityManager.getP97IdCredentials()?.accessToken
        // With no credentials the token is empty, so the URL is just the configured base.
        return "${config.shellBimUrl}${token.orEmpty()}"
    }

    fun checkBimWalletStatus(): Job = viewModelScope.launch {
        loading.send(true)
        val walletResource = walletModuleRepository.getWallets()
        val handled = if (walletResource.status == Status.SUCCESS) {
            walletResource.data?.let {
                val bimWallet = it.wallets.firstOrNull { funding ->
                    funding.fundingProviderName == "bim"
                }
                // A missing bim entry and an entry without wallets both count as failure here and
                // send the localized network-trouble text.
                if (bimWallet?.hasWallets() == true) {
                    closeWithSuccessEvent.send()
                } else {
                    error.send(getLocalizedString(R.string.network_trouble_label))
                }
                Unit
            }
        } else {
            null
        }
        // handled is null when the fetch did not succeed or succeeded with no data; both cases
        // send the resource's own message.
        if (handled == null) {
            error.send(walletResource.message)
        }
        loading.send(false)
    }
}
