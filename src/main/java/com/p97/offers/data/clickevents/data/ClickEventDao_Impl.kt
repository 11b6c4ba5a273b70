/*
 * Room's implementation of ClickEventDao, built on SQLite statements. Each method runs its SQL on
 * a connection from performBlocking on the given database. It prepares a statement, binds any
 * arguments, steps it, and closes it in a finally block. Inserts go through one
 * EntityInsertAdapter created in init, which binds a ClickEvent's two fields to the two
 * placeholders of its INSERT.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class ClickEventDao_Impl(
  __db: RoomDatabase,
) : ClickEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfClickEvent: EntityInsertAdapter<ClickEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfClickEvent = object : EntityInsertAdapter<ClickEvent>() {
      // nullif turns the default id 0 into NULL, so SQLite assigns the next autoincrement id:
      // ClickEvent(linkId = 5) is stored with a fresh id, not 0.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `click_events` (`id`,`linkId`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClickEvent) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.linkId)
      }
    }
  }

  public override fun insert(event: ClickEvent) {
    // Writes ask for a writable connection inside a transaction; getAll below asks for a read-only
    // one without a transaction.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfClickEvent.insert(_connection, event)
    }
  }

  public override fun getAll(): List<ClickEvent> {
    val _sql: String = "SELECT * FROM click_events"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by column name once, so reading rows doesn't depend on the column
        // order of SELECT *; a missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
        val _result: MutableList<ClickEvent> = mutableListOf()
        // step returns false once the rows run out, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: ClickEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLinkId: Long
          _tmpLinkId = _stmt.getLong(_columnIndexOfLinkId)
          _item = ClickEvent(_tmpId,_tmpLinkId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override fun delete(id: Long) {
    val _sql: String = "DELETE FROM click_events WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // An id with no row deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM click_events"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
