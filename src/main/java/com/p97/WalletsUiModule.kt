/*
 * Declares Koin dependency-injection modules that tell the container how to build the wallet UI's
 * view models. ziplineWalletsUiModule is a fixed module, while walletsUiModule is built from a
 * WalletUiConfig and registers that config so other definitions can resolve it. Almost every
 * definition is a factory whose constructor arguments come from get(), so each argument is looked
 * up by its parameter type among all loaded modules. A module has to be loaded into the Koin
 * application before any view model it declares can be requested.
 */
package com.p97

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.addcard.setdefault.SetDefaultViewModel
import com.p97.walletui.addcard.success.AddCardSuccessViewModel
import com.p97.walletui.addfleetcard.AddFleetCardViewModel
import com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel
import com.p97.walletui.addpayment.AddPaymentViewModel
import com.p97.walletui.bim.BimSharedViewModel
import com.p97.walletui.bim.buydirect.BuyDirectViewModel
import com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.carddetails.edit.EditCardViewModel
import com.p97.walletui.defaultpayment.DefaultPaymentViewModel
import com.p97.walletui.nickname.CardNicknameViewModel
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsViewModel
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel
import com.p97.walletui.shellbim.ShellBimViewModel
import com.p97.walletui.sva.activate.ActivateSvaCardViewModel
import com.p97.walletui.sva.details.SvaCardDetailsViewModel
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardSuccessViewModel
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardViewModel
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel
import com.p97.walletui.threeds.Add3DSPaymentViewModel
import com.p97.walletui.threeds.Authorize3DSViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpViewModel
import com.p97.walletui.wallets.bsm.premiumcard.transactions.PremiumCardTransactionsViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import com.p97.walletui.wallets.bsm.wallets.selection.BsmWalletSelectionViewModel
import com.p97.walletui.walletselection.WalletSelectionViewModel
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Kept apart from walletsUiModule and needs no config, so it can be loaded or left out
 * independently of the main wallet module.
 */
val ziplineWalletsUiModule = module {

    // A factory builds a new instance on every resolution; a get() with no matching definition
    // fails when this view model is first requested, not when the module loads.
    factory { ZiplineWelcomeViewModel(get()) }

    factory { ZiplineSignInViewModel(get(), get()) }

    factory { ZiplineSuccessViewModel(get()) }

    factory { ZiplineForgotViewModel(get(), get()) }

    factory { ZiplineEnrollViewModel(get(), get(), get()) }

    factory { ZiplineVerifyViewModel(get(), get(), get()) }

    factory { ZiplineAuthorizeViewModel(get(), get()) }
}

/**
 * Called once per module creation; the passed config is captured by the lambdas below, so changing
 * it later requires building and loading a new module.
 */
fun walletsUiModule(config: WalletUiConfig) = module {

    // Registers the caller's object itself as a singleton, so every get<WalletUiConfig>() in any
    // loaded module returns this same reference.
    single { config }

    factory { PaymentsViewModel(get(), get(), get()) }

    factory { DefaultPaymentViewModel(get(), get(), get()) }

    factory { AddPaymentViewModel(get(), get(), get(), get()) }

    factory { AddCardViewModel(get(), get(), get(), get()) }

    factory { AddFleetCardViewModel(get(), get(), get(), get()) }

    factory { AddCardSuccessViewModel(get(), get()) }

    factory { AddFleetCardSuccessViewModel(get(), get()) }

    factory { SetDefaultViewModel(get(), get(), get()) }

    // The lambda destructures runtime parameters, so the caller must supply exactly two values in
    // this order, for example parametersOf(null, 42) to get a view model with no card and nested
    // graph id 42; omitting them or swapping their order fails at resolution.
    factory { (card: Wallet?, nestedGraphNavId: Int) ->
        CardDetailsViewModel(get(), get(), get(), card, nestedGraphNavId)
    }

    factory { EditCardViewModel(get(), get(), get()) }

    // Same two-parameter contract as CardDetailsViewModel: a nullable Wallet first, then the
    // nested graph id as an Int.
    factory { (card: Wallet?, nestedGraphNavId: Int) ->
        CardNicknameViewModel(get(), get(), get(), card, nestedGraphNavId)
    }

    factory { VisaCheckoutAddViewModel(get(), get()) }

    factory { AddGiftCardViewModel(get(), get()) }

    factory { GiftCardDetailsViewModel(get(), get(), get()) }

    factory { GiftCardTermsAndConditionsViewModel(get()) }

    // Unlike the factories, viewModelOf registers a view model definition and resolves every
    // constructor parameter with get(), so adding a parameter to WalletSelectionViewModel needs no
    // change here as long as its type is resolvable.
    viewModelOf(::WalletSelectionViewModel)

    factory { BimSharedViewModel(get(), get()) }

    factory { SynchronyConfirmTermsViewModel(get()) }

    factory { SynchronyCardAddViewModel(get(), get()) }

    factory { SynchronyPhoneNumberViewModel(get(), get()) }

    factory { SynchronyCodeDeliveryViewModel(get()) }

    factory { SynchronySecurityCodeViewModel(get(), get()) }

    factory { SynchronyCheckExistenceViewModel(get(), get()) }

    factory { ApplyAndBuyAddOptionsViewModel(get(), get()) }

    factory { ApplyAndBuyEnrollViewModel(get()) }

    factory { ApplyAndBuyAddCardViewModel(get(), get()) }

    factory { ApplyAndBuyEnrollCompleteViewModel(get(), get()) }

    factory { SynchronyApplyWebViewViewModel(get()) }

    factory { ShellBimViewModel(get(), get()) }

    factory { BuyDirectViewModel(get(), get()) }

    factory { BenefitsViewModel(get()) }

    factory { SetAsPrefferedViewModel(get(), get()) }

    // The explicit type argument pins this argument to the registered config singleton rather than
    // leaving it to inference.
    factory { Add3DSPaymentViewModel(get(), get<WalletUiConfig>()) }

    // Passes the captured config directly; it is the same object the single above returns, so this
    // matches resolving it through get().
    factory { Authorize3DSViewModel(get(), config) }

    // Four arguments, each resolved by its own parameter type, so their order here must match the
    // constructor's.
    factory {
        ActivateSvaCardViewModel(get(), get(), get(), get())
    }

    factory {
        RedeemSvaGiftCardViewModel(get(), get())
    }

    factory {
        RedeemSvaGiftCardSuccessViewModel(get())
    }

    // The premium wallet's screens; SavedStateHandle comes from the screen's arguments.
    factory { PremiumCardsListViewModel(get(), get(), get(), get()) }

    // Needs only two resolvable dependencies, unlike the four-argument premium card list above.
    factory { WalletsListViewModel(get(), get()) }

    factory { PremiumCardDetailsViewModel(get(), get(), get()) }

    factory { PremiumCardTopUpViewModel(get(), get(), get(), get(), get()) }

    factory { PremiumCardTransactionsViewModel(get(), get(), get()) }

    factory { BsmWalletSelectionViewModel(get(), get(), get()) }

    // Five dependencies, all resolved by type; any that are declared in other modules must be
    // loaded for this factory to succeed.
    factory { PromptsSelectViewModel(get(), get(), get(), get(), get()) }

    // The arguments are laid out one per line, but this is still a plain factory: a new instance
    // with four type-resolved dependencies on each request.
    factory {
        SvaCardDetailsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
