/*
 * Registers Koin factory definitions for the user profile view models, each built from
 * dependencies that get() looks up in the running Koin graph. Because every entry is a factory,
 * each request yields a new view model rather than a shared one. The only outside input,
 * isPasscodeRedundant, is captured when the module is created and reaches ProfileViewModel alone,
 * so changing it means building a new module.
 */
package com.p97.uiuserprofile.di

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.ILocalizationRepository
import com.p97.managers.LogoutManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.uiuserprofile.gdpr.GdprViewModel
import com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel
import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel
import com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressViewModel
import com.p97.uiuserprofile.profile.ProfileViewModel
import com.p97.userprofile.data.ProfileRepository
import org.koin.dsl.module

/**
 * Koin module for the user profile feature.
 *
 * @param isPasscodeRedundant passed on to [ProfileViewModel].
 */
fun userProfileUIModule(isPasscodeRedundant: Boolean) = module {

    // Application, ProfileRepository and HomeBaseRepository must be registered in a loaded module;
    // if one is missing, Koin throws when this view model is requested, not when the module loads.
    factory<PersonalInfoViewModel> {
        PersonalInfoViewModel(
            application = get<Application>(),
            profileRepository = get<ProfileRepository>(),
            homeRepository = get<HomeBaseRepository>(),
        )
    }

    // isPasscodeRedundant is the value captured by this closure rather than something looked up in
    // Koin, so every ProfileViewModel from this module gets the same flag.
    factory<ProfileViewModel> {
        ProfileViewModel(
            app = get<Application>(),
            sessionManager = get<AuthSessionManager>(),
            profileRepository = get<ProfileRepository>(),
            passcodeRepository = get<PasscodeRepository>(),
            logoutManager = get<LogoutManager>(),
            userSessionStorage = get<IUserSessionStorage>(),
            isPasscodeRedundant = isPasscodeRedundant,
        )
    }

    factory<EditPhoneViewModel> {
        EditPhoneViewModel(
            application = get<Application>(),
            sessionManager = get<AuthSessionManager>(),
        )
    }

    factory<SmsVerificationViewModel> {
        SmsVerificationViewModel(
            application = get<Application>(),
            sessionManager = get<AuthSessionManager>(),
            userSessionStorage = get<IUserSessionStorage>(),
        )
    }

    // Needs only the Application, as GdprViewModel does below.
    factory<ChangeEmailViewModel> {
        ChangeEmailViewModel(
            application = get<Application>(),
        )
    }

    // ConfirmEmailCodeViewModel is the only view model here that takes ILocalizationRepository.
    factory<ConfirmEmailCodeViewModel> {
        ConfirmEmailCodeViewModel(
            application = get<Application>(),
            profileRepository = get<ProfileRepository>(),
            localizationRepository = get<ILocalizationRepository>(),
        )
    }

    factory<GdprViewModel> {
        GdprViewModel(
            application = get<Application>(),
        )
    }

    // EditZipCodeViewModel is the only view model here that takes IAddressValidationRepository, so
    // that repository must be registered before a zip code screen is opened.
    factory<EditZipCodeViewModel> {
        EditZipCodeViewModel(
            application = get<Application>(),
            profileRepository = get<ProfileRepository>(),
            addressValidationRepository = get<IAddressValidationRepository>(),
        )
    }

    factory<HomeAddressViewModel> {
        HomeAddressViewModel(
            application = get<Application>(),
            profileRepository = get<ProfileRepository>(),
        )
    }
}
