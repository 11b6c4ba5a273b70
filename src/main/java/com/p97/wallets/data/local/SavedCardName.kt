package com.p97.wallets.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A name the user gave a card, kept on the device by payment source id.
 */
@Entity(tableName = "card_names_table")
data class SavedCardName(
    @PrimaryKey val paymentSourceId: String,
    val cardName: String
)
