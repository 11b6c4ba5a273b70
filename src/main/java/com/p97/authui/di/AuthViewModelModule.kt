/*
 * Builds a Koin dependency module for the auth UI from an AuthUiConfig passed in by the caller.
 * The config is held as one shared instance, while every view model is declared as a factory, so
 * each injection creates a new object. Each get() is resolved by Koin from the constructor
 * parameter's type, so every such type needs a definition in some loaded module. If none exists,
 * Koin throws when that view model is first requested, not when the module is built.
 */
package com.p97.authui.di

import com.p97.authui.p97identity.addreferralcode.AddReferralCodeViewModel
import com.p97.authui.p97identity.bio.BiometricsViewModel
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel
import com.p97.authui.p97identity.collectuserdata.PaytronixCollectUserDataViewModel
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel
import com.p97.authui.p97identity.laststep.CreateAccountViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.authui.p97identity.phone.PhoneNumberViewModel
import com.p97.authui.p97identity.phone.VerifyCodeViewModel
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel
import com.p97.authui.p97identity.terms.ShowTermsViewModel
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel
import com.p97.authui.updatephone.UpdatePhoneViewModel
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel
import org.koin.dsl.module

fun authViewModelModule(config: AuthUiConfig) = module {
    // The captured config is returned as the same instance for any AuthUiConfig request across the
    // module's lifetime.
    single { config }
    // A factory rather than single means each screen gets fresh view model state instead of
    // reusing a previous one.
    factory { PasscodeViewModel(
			get(),
			get(),
		    get())
	}
    factory { ConfirmCodeViewModel(
			get(),
		    get())
	}
    factory { ResetPasswordViewModel(
			get(),
		    get())
	}
    factory { UpdatePasswordViewModel(
			get(),
		    get())
	}
    factory { CreatePasscodeViewModel(
			get(),
			get())
	}
    factory { SMSMessagesPromotionViewModel(get()) }
    factory { VerifyPhoneViewModel(
			get(),
			get(),
			get())
	}
    factory { UpdatePhoneViewModel(
			get(),
			get())
	}
    factory { EnterEmailViewModel(get()) }
    factory { LoginViewModel(get()) }
	factory { CollectUserDataViewModel(get(), get(), get()) }
	factory { PaytronixCollectUserDataViewModel(get()) }
	factory { ConfirmTermsViewModel(get()) }
	factory { ShowTermsViewModel(get()) }
	factory { PhoneNumberViewModel(get(), get()) }
	factory { VerifyCodeViewModel(get(), get()) }
    // The fully qualified name is needed because the imported SMSMessagesPromotionViewModel from
    // updatephone has the same simple name; these are two separate classes.
    factory { com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel(get()) }
	factory { CreateAccountViewModel(get()) }
	// Qualified for the same reason: this CreatePasscodeViewModel differs from the imported
	// updatephone one.
	factory { com.p97.authui.p97identity.passcode.CreatePasscodeViewModel(get()) }
	factory { PasswordViewModel(get(), get(), get()) }
	factory { BiometricsViewModel(get()) }
	factory { ReferFriendViewModel(get()) }
	factory { LoadingViewModel(get()) }
	factory { CheckPremiumCardsViewModel(get(), get(), get()) }
    factory { AddReferralCodeViewModel(get()) }
}
