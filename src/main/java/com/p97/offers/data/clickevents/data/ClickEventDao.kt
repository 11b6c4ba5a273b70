/*
 * The Room queries on click_events: insert one click, read every stored row, delete one row by its
 * id, or clear the whole table.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ClickEventDao {

    @Insert
    fun insert(event: ClickEvent)

    @Query("SELECT * FROM click_events")
    fun getAll(): List<ClickEvent>

    @Query("DELETE FROM click_events WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM click_events")
    fun deleteAll()
}
