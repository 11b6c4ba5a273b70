package com.p97.i18n.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.p97.i18n.data.languages.LanguageDAO;
import com.p97.i18n.data.languages.LanguageKeyValue;
import com.p97.i18n.data.languages.LanguageKeyValueDAO;
import com.p97.i18n.data.languages.LanguageTable;

/**
 * The downloaded languages and their strings (i18n.db); Room's generated AppTranslateDataBase_Impl
 * holds the schema.
 */
@Database(entities = {LanguageTable.class, LanguageKeyValue.class}, version = 3, exportSchema = false)
public abstract class AppTranslateDataBase extends RoomDatabase {

    public abstract LanguageDAO getLanguageDAO();

    public abstract LanguageKeyValueDAO getLanguageKeyValueDAO();
}
