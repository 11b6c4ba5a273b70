/*
 * Registers with Koin one view model definition for each of forty-two loyalty screens, from the
 * add-card and enrollment flows to card details and reward history. Each viewModelOf takes a
 * constructor reference, so Koin builds the instance by resolving every constructor parameter from
 * the graph when a screen first asks for it. Fragments such as EnrollRewardsCardStep6Fragment
 * request them with by viewModel(), which keeps one instance per owner's ViewModelStore. Each call
 * of loyaltyUIModule builds a new Module object.
 */
package com.p97.ui.loyalty.di

import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardSelectQuestionViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel
import com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel
import com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel
import com.p97.ui.loyalty.galitt.link.GalittLinkViewModel
import com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel
import com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel
import com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel
import com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel
import com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel
import com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel
import com.p97.ui.loyalty.verifyagerewardscard.VerifyAgeRewardsCardViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The view models of the loyalty screens. Their repositories and use cases come from loyaltyModule
 * and the profile module.
 */
fun loyaltyUIModule(): Module = module {
    // Parameters resolve only when a screen asks for the view model, so a missing dependency shows
    // up then as a resolution error, not when the module loads.
    viewModelOf(::AddExistingCardViewModel)
    viewModelOf(::AddLoyaltyCardViewModel)
    viewModelOf(::AddRewardsCardActivationCodeViewModel)
    viewModelOf(::AddRewardsCardStep1CardNumberViewModel)
    viewModelOf(::AddRewardsCardStep1PhoneNumberViewModel)
    viewModelOf(::AddRewardsCardStep2ViewModel)
    viewModelOf(::AddRewardsCardSwitchTypeViewModel)
    viewModelOf(::ChangePasswordViewModel)
    viewModelOf(::CheckPDICardExistViewModel)
    viewModelOf(::CheckRewardsCardExistViewModel)
    viewModelOf(::EnrollPDICardStep1ViewModel)
    viewModelOf(::EnrollPDICardStep2ViewModel)
    // Each enrollment step has its own class and so its own definition; no view model instance is
    // shared between steps through this module.
    viewModelOf(::EnrollRewardsCardCreatePinViewModel)
    viewModelOf(::EnrollRewardsCardSelectQuestionViewModel)
    viewModelOf(::EnrollRewardsCardStep1ViewModel)
    viewModelOf(::EnrollRewardsCardStep2ViewModel)
    viewModelOf(::EnrollRewardsCardStep3ViewModel)
    // EnrollRewardsCardStep6Fragment gets this through by viewModel(), so the instance lives as
    // long as that fragment's ViewModelStore and is built anew for a new fragment.
    viewModelOf(::EnrollRewardsCardStep4ViewModel)
    viewModelOf(::EnrollRewardsCardStep5ViewModel)
    viewModelOf(::EnrollRewardsCardStep6ViewModel)
    viewModelOf(::GalittCardDetailsViewModel)
    viewModelOf(::GalittEnrollViewModel)
    viewModelOf(::GalittLinkViewModel)
    viewModelOf(::GalittSeniorVerificationViewModel)
    viewModelOf(::KRSHomeViewModel)
    viewModelOf(::LoyaltyCardDetailsViewModel)
    // Koin keys each definition by class, so two screens asking for the same class each get the
    // instance held by their own owner, not a shared one.
    viewModelOf(::LoyaltyCardsViewModel)
    viewModelOf(::LoyaltyListViewModel)
    viewModelOf(::LoyaltyRewardHistoryDetailsViewModel)
    // Entries follow character-code order, where uppercase sorts before lowercase. That is why the
    // all-capital prefixes here come before the names that follow with a lowercase second letter.
    // The order has no effect on resolution.
    viewModelOf(::PDICardDetailsViewModel)
    viewModelOf(::PDIEnterEmailViewModel)
    viewModelOf(::PDIPhoneVerificationViewModel)
    viewModelOf(::PDISignInViewModel)
    viewModelOf(::PaytronixLoginViewModel)
    viewModelOf(::PaytronixLoyaltyCardDetailsViewModel)
    viewModelOf(::PaytronixRegisterCardStep1ViewModel)
    viewModelOf(::PaytronixRegisterCardStep2ViewModel)
    viewModelOf(::PaytronixResetPasswordViewModel)
    viewModelOf(::RewardCardDetailsViewModel)
    viewModelOf(::RewardDetailsViewModel)
    viewModelOf(::VerifyAgeRewardsCardViewModel)
    // A screen whose view model has no line here fails when by viewModel() runs, because Koin
    // finds no definition for its class.
    viewModelOf(::VerifyRewardsCardViewModel)
}
