/*
 * Builds a Koin module that wires the localization component: the given config, a Room database in
 * "i18n.db", the language, update and localization repositories, the Retrofit API service and the
 * provider. Koin resolves singletons lazily, so the order of declarations does not matter.
 * Retrofit is not declared here and is resolved from the other modules loaded with this one. The
 * update repository and the initializer are created eagerly, so the global provider is set as soon
 * as Koin starts.
 */
package com.p97.i18n

import androidx.room.Room
import com.p97.i18n.data.AppTranslateDataBase
import com.p97.i18n.data.ILocalizationPreferencesStorage
import com.p97.i18n.data.LocalizationPreferencesStorage
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.config.I18nConfigRepository
import com.p97.i18n.data.languages.ILanguagesRepository
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.network.I18nApiServices
import com.p97.i18n.network.I18nUpdateRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * A function that creates a Koin module for your I18n component.
 * The generated instance of the module can be get into Koin by calling:
 * `startKoin {
 *      modules(generatedInstance, ...)
 * }`
 *
 * @param config An instance of the [I18nConfig] class passed to configure.
 *
 * @return Koin module.
 */
fun i18nModule(config: I18nConfig): Module {
    return module {
        // Registering the config lets get<I18nConfig>() resolve it for the update repository; the
        // localization repository captures the same instance directly.
        single {
            config
        }
        single {
            I18nConfigRepository(androidContext())
        }
        single<ILanguagesRepository> {
            LanguagesRepository(get<AppTranslateDataBase>())
        }
        single<I18nApiServices> {
            provideI18nApi(get<Retrofit>())
        }
        single {
            // Because this is created at start, building it also creates its dependencies at
            // startup, including the database through LanguagesRepository.
            I18nUpdateRepository(
                androidContext(),
                get<I18nConfigRepository>(),
                get<I18nApiServices>(),
                get<ILanguagesRepository>(),
                get<I18nConfig>()
            )
        }.withOptions { createdAtStart() }
        single<ILocalizationRepository> {
            LocalizationRepository(
                get<ILanguagesRepository>(),
                get<ILocalizationPreferencesStorage>(),
                config
            )
        }
        single<AppTranslateDataBase> {
            // If the schema changes without a migration, the tables are dropped and recreated;
            // main-thread queries are allowed so lookups can run synchronously.
            Room.databaseBuilder(androidContext(), AppTranslateDataBase::class.java, "i18n.db")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
        single<ILocalizationPreferencesStorage> {
            LocalizationPreferencesStorage(androidContext())
        }
        single<ILocalizationProvider> {
            LocalizationProvider(get<ILocalizationRepository>(), androidContext())
        }
        //Set global i18n provider
        single {
            // Its constructor calls setGlobalLocalizationProvider, so creating it at start
            // installs the provider during startup.
            LocalizationInitializer(get<ILocalizationProvider>())
        }.withOptions { createdAtStart() }
    }
}

/**
 * Retrofit builds a proxy implementation of the API interface.
 */
fun provideI18nApi(retrofit: Retrofit): I18nApiServices = retrofit.create(I18nApiServices::class.java)
