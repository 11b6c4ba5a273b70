/*
 * Supplies the SQL and bindings Room uses to write one SavedCardName row, replacing any row that
 * conflicts on a unique key.
 */
package com.p97.wallets.data.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class SavedCardNameInsertAdapter() : EntityInsertAdapter<SavedCardName>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `card_names_table` (`paymentSourceId`,`cardName`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SavedCardName) {
    // Parameters are 1-based and follow createQuery's column order.
    statement.bindText(1, entity.paymentSourceId)
    statement.bindText(2, entity.cardName)
  }
}
