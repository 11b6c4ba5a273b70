/*
 * Builds a Koin dependency module for the wallets feature from the given config. Shared objects
 * are singletons created lazily on first lookup and resolved by type through get(). A Retrofit
 * instance must be resolvable from the container, and use cases are rebuilt on each injection.
 */
package com.p97.wallets

import androidx.room.Room
import com.p97.wallets.data.WalletsDatabase
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.sva.SVACardsManager
import com.p97.wallets.domain.sorting.DefaultWalletSortingStrategy
import com.p97.wallets.domain.sorting.FundingIndexes
import com.p97.wallets.domain.sorting.IWalletSortingStrategy
import com.p97.wallets.domain.sorting.ValeroWalletSortingStrategy
import com.p97.wallets.domain.usecase.GetAvailableSupportedFundingsUseCase
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import retrofit2.Retrofit

fun walletsModule(config: WalletsConfig) = module {
    single { config }
    single { provideApi(get()) }
    single { WalletsPrefsManager(get(), get()) }
    single { Room.databaseBuilder(androidContext(), WalletsDatabase::class.java, "wallets.db").build() }
    // The repository's DAO comes from the single database instance, so all DAO users share one
    // Room connection.
    single { WalletsRepository(get(), get<WalletsDatabase>().savedCardNameDao(), get(), get()) }
    single { SVACardsManager(get()) }

    single<IWalletSortingStrategy> {
        // The flag is read only once, when the strategy singleton is first requested; later config
        // changes don't switch it.
        if (get<WalletsConfig>().isCustomValeroSorting)
            ValeroWalletSortingStrategy(FundingIndexes.valero)
        else
            DefaultWalletSortingStrategy(FundingIndexes.default)
    }

    factoryOf(::GetAvailableSupportedFundingsUseCase)

    factoryOf(::GetUserWalletsUseCase)

    factoryOf(::GetUserWalletByIdUseCase)
}

/**
 * Retrofit creates an implementation of the service interface from its annotations.
 */
internal fun provideApi(retrofit: Retrofit): WalletModuleApiServices = retrofit.create(WalletModuleApiServices::class.java)
