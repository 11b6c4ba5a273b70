package com.p97.offers.data.clickevents.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A click on an offer's link that the server has not been told of yet.
 */
@Entity(tableName = "click_events")
data class ClickEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val linkId: Long
)
