/*
 * Registers every screen's ViewModel with Koin so fragments and activities can obtain them by
 * type, each built through its constructor with dependencies resolved from the Koin graph.
 */
package com.p97.mfp.di

import com.p97.mfp.MainViewModel
import com.p97.mfp.ui.base.WebViewViewModel
import com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel
import com.p97.mfp.ui.home.HomeViewModel
import com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel
import com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel
import com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel
import com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel
import com.p97.mfp.ui.map.MapFragmentViewModel
import com.p97.mfp.ui.more.MoreViewModel
import com.p97.mfp.ui.more.about.MoreAboutViewModel
import com.p97.mfp.ui.more.dockets.DocketsViewModel
import com.p97.mfp.ui.more.help.SettingsHelpViewModel
import com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel
import com.p97.mfp.ui.more.preferences.PreferencesViewModel
import com.p97.mfp.ui.more.preferences.twentyone.TwentyOnePreferencesViewModel
import com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel
import com.p97.mfp.ui.more.transactions.TransactionsViewModel
import com.p97.mfp.ui.more.uamessagecenter.InboxViewModel
import com.p97.mfp.ui.offers.OffersViewModel
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel
import com.p97.mfp.ui.offers.v6.OffersV6ViewModel
import com.p97.mfp.ui.rewardscontainer.RewardsContainerViewModel
import com.p97.mfp.ui.splash.SplashViewModel
import com.p97.mfp.ui.tutorial.TutorialViewModel
import com.p97.mfp.ui.wallets.BottomNavWalletsViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Nothing below is available until this module is loaded into Koin; definitions are resolved
 * lazily, so their order here does not matter.
 */
val viewModelModule = module {
    // Koin calls the referenced constructor, filling each parameter with a get() lookup, so every
    // parameter type must be defined in some loaded module or the request fails when the ViewModel
    // is first asked for.
    viewModelOf(::MainViewModel)
    viewModelOf(::HomeViewModel)
    viewModelOf(::PayBottomSheetViewModel)
    viewModelOf(::SplashViewModel)
    viewModelOf(::MapFragmentViewModel)
    viewModelOf(::MoreViewModel)
    viewModelOf(::SettingsHelpViewModel)
    viewModelOf(::PrivacyAndTermsViewModel)
    viewModelOf(::OfferDetailsViewModel)
    // Instances are kept per ViewModelStoreOwner, so a screen sharing this ViewModel with its
    // children must request it from the same owner.
    viewModelOf(::BottomNavContainerViewModel)
    viewModelOf(::TransactionsViewModel)
    viewModelOf(::DocketsViewModel)
    viewModelOf(::InboxViewModel)
    viewModelOf(::MoreAboutViewModel)
    viewModelOf(::TutorialViewModel)
    viewModelOf(::RewardsContainerViewModel)
    viewModelOf(::LoyaltyCardsViewModel)
    viewModelOf(::AddRewardsCardViewModel)
    viewModelOf(::RewardsCardDetailsViewModel)
    viewModelOf(::WebViewViewModel)
    viewModelOf(::PreferencesViewModel)
    viewModelOf(::LegalAndSupportViewModel)
    viewModelOf(::TwentyOnePreferencesViewModel)
    viewModelOf(::OffersViewModel)
    viewModelOf(::OffersV6ViewModel)
    // A new ViewModel needs its own line here; defining one class twice would collide in Koin's
    // registry.
    viewModelOf(::BottomNavWalletsViewModel)
}
