/*
 * Koin bindings: the profile API built from the shared Retrofit, and one repository holding the
 * given profile settings.
 */
package com.p97.userprofile

import android.app.Application
import com.p97.userprofile.data.ProfileApiServices
import com.p97.userprofile.data.ProfileRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun userprofile(userProfileConfig: UserProfileConfig) = module {
    single<ProfileApiServices> { get<Retrofit>().create(ProfileApiServices::class.java) }
    single { ProfileRepository(get<Application>(), userProfileConfig) }
}
