package com.p97.loyalty.data.network.di

import android.app.Application
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.data.IKRSDataManager
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.KRSPrefsRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.repository.ILoyaltyRepository
import com.p97.loyalty.usecase.Get21OffersPermissionUseCase
import com.p97.loyalty.usecase.GetKrsAuthTokenUseCase
import com.p97.loyalty.usecase.GetKrsCardNumberUseCase
import com.p97.loyalty.usecase.GetKrsInfoUseCase
import com.p97.loyalty.usecase.TrackLoyaltyActivityUseCase
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The loyalty data layer: the config, the loyalty API, its repository, the KRS card holder store
 * and the use cases on top of them. Retrofit and Application come from other loaded modules.
 */
fun loyaltyModule(loyaltyConfig: LoyaltyConfig): Module = module {
    single { loyaltyConfig }
    single<LoyaltyApiServices> { get<Retrofit>().create(LoyaltyApiServices::class.java) }
    single { LoyaltyRepository(get<Application>()) } binds arrayOf(ILoyaltyRepository::class)
    single { KRSPrefsRepository(get<Application>()) }
    single { KRSDataManager() } binds arrayOf(IKRSDataManager::class)

    factory { GetKrsAuthTokenUseCase(get()) }
    factory { GetKrsInfoUseCase(get(), get()) }
    factory { GetKrsCardNumberUseCase(get(), get()) }
    factory { Get21OffersPermissionUseCase(loyaltyConfig.loyaltyProgramId, get(), get()) }
    factory { TrackLoyaltyActivityUseCase(loyaltyConfig.loyaltyProgramId, get()) }
}
