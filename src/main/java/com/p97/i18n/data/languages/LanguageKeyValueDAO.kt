/*
 * Room data-access interface for translation rows in languagekeyvalue: reads of every row, of rows
 * for given language ids, or of one key in one language, plus replacing inserts and deletes.
 */
package com.p97.i18n.data.languages

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LanguageKeyValueDAO {

    @Query("SELECT * FROM languagekeyvalue")
    fun getAll(): List<LanguageKeyValue>

    @Query("SELECT * FROM languagekeyvalue WHERE languageId IN (:ids)")
    fun loadAllByIds(ids: Array<String?>?): List<LanguageKeyValue>

    /**
     * Returns null when the language has no row for the key; because the pair is the primary key,
     * at most one row can match.
     */
    @Query("SELECT * FROM languagekeyvalue WHERE languageId = :id AND languagekey = :key")
    fun loadByIDKey(id: String?, key: String?): LanguageKeyValue?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(languages: List<LanguageKeyValue>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(language: LanguageKeyValue)

    @Delete
    fun delete(language: LanguageKeyValue)

    @Query("DELETE FROM languagekeyvalue")
    fun deleteAll()

}
