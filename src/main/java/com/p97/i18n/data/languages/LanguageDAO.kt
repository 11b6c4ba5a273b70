/*
 * Room data-access interface over the LanguageTable entity, for ordered and by-id reads, the most
 * recently selected default row, and inserts, deletes and updates; Room generates the
 * implementation from these annotations.
 */
package com.p97.i18n.data.languages

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LanguageDAO {

    /**
     * Rows come back sorted by languageId, and an empty table gives an empty list.
     */
    @Query("SELECT * FROM LanguageTable ORDER BY languageId")
    fun getLangs(): List<LanguageTable>?

    @Query("SELECT * FROM LanguageTable WHERE isDefault = 1 ORDER BY selectionTime DESC Limit 1")
    fun getLastSelected(): LanguageTable?

    @Query("SELECT * FROM LanguageTable WHERE languageId = :id")
    fun getLangBy(id: String?): LanguageTable?

    @Query("SELECT * FROM LanguageTable WHERE languageId IN (:ids)")
    fun loadAllByIds(ids: Array<String?>?): List<LanguageTable>?

    @Query("SELECT * FROM LanguageTable LIMIT 1")
    fun getFirst(): LanguageTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg languages: LanguageTable?)

    /**
     * Unlike insertAll, which replaces a row with the same languageId, this plain insert uses
     * Room's default abort strategy, so inserting an existing id throws.
     */
    @Insert
    fun insert(language: LanguageTable?)

    @Delete
    fun delete(language: LanguageTable?)

    /**
     * Matches the row by its primary key languageId and overwrites the other columns; nothing
     * changes if that id is not stored.
     */
    @Update(entity = LanguageTable::class)
    fun update(language: LanguageTable?)

    @Query("DELETE FROM LanguageTable")
    fun deleteAll()
}
