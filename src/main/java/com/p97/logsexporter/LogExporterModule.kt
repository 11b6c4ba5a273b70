/*
 * Supplies two Koin module variants. Each provides one LogsExporterManager and one Room database
 * stored in logs.db, with the manager receiving that database and a localization repository. The
 * function variant also passes a given LogsConfig to the manager. Destructive migration is
 * enabled, so the database is rebuilt empty on a schema change that has no migration.
 */
package com.p97.logsexporter

import androidx.room.Room
import com.p97.i18n.ILocalizationRepository
import com.p97.logsexporter.data.LogsConfig
import com.p97.logsexporter.data.LogsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val logsExporterModule = module {
    single{
        LogsExporterManager(logsDatabase = get(), localizationRepository = get())
    }

    single{
        Room.databaseBuilder(
            androidContext(),
            LogsDatabase::class.java,
            "logs.db"
        )
        .fallbackToDestructiveMigration()
        .build()
    }
}

fun logsExporterModule(config: LogsConfig) = module {
    single{
        LogsExporterManager(logsDatabase = get(), localizationRepository = get(), config = config)
    }

    single{
        Room.databaseBuilder(
            androidContext(),
            LogsDatabase::class.java,
            "logs.db"
        )
        .fallbackToDestructiveMigration()
        .build()
    }
}
