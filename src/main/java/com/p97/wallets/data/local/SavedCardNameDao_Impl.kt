/*
 * Stores and reads names kept for payment sources in the card_names_table SQLite table through
 * Room. Writes go through SavedCardNameInsertAdapter inside a blocking write transaction. Reads
 * either block the calling thread or return LiveData, which the database's invalidation tracker
 * recomputes whenever card_names_table changes. The blocking and LiveData versions of each query
 * repeat the same row-reading steps, so a change in one should be mirrored in its partner.
 */
package com.p97.wallets.data.local

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SavedCardNameDao_Impl(
  __db: RoomDatabase
) : SavedCardNameDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and reused for every insert.
   */
  private val __insertAdapterOfSavedCardName: EntityInsertAdapter<SavedCardName>
  init {
    this.__db = __db
    this.__insertAdapterOfSavedCardName = SavedCardNameInsertAdapter()
  }

  public override fun insert(savedCardName: SavedCardName) {
    // Runs as a write (isReadOnly false) inside a transaction and blocks the calling thread until
    // the row is written.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSavedCardName.insert(_connection, savedCardName)
    }
  }

  public override fun getCardNameBySourceId(paymentSourceId: String): LiveData<String?> {
    val _sql: String = "SELECT cardName from card_names_table WHERE paymentSourceId LIKE ?"
    // Reruns after any change to card_names_table. LIKE without wildcards matches ASCII letters
    // case-insensitively, and a % or _ inside the id acts as a wildcard.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("card_names_table"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, paymentSourceId)
          val _result: String?
          if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  public override fun getCardNames(): LiveData<List<SavedCardName>> {
    val _sql: String = "SELECT * from card_names_table"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("card_names_table"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // SELECT * does not fix column order, so columns are found by name. A missing column
          // throws.
          val _columnIndexOfPaymentSourceId: Int = getColumnIndexOrThrow(_stmt, "paymentSourceId")
          val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "cardName")
          val _result: MutableList<SavedCardName> = mutableListOf()
          // Each step reads one row. An empty table gives an empty list.
          while (_stmt.step()) {
            val _item: SavedCardName
            val _tmpPaymentSourceId: String
            _tmpPaymentSourceId = _stmt.getText(_columnIndexOfPaymentSourceId)
            val _tmpCardName: String
            _tmpCardName = _stmt.getText(_columnIndexOfCardName)
            _item = SavedCardName(_tmpPaymentSourceId,_tmpCardName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  public override fun getCardNamesSync(): List<SavedCardName> {
    val _sql: String = "SELECT * from card_names_table"
    // Read-only and outside a transaction. Returns the same list as getCardNames, but directly.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPaymentSourceId: Int = getColumnIndexOrThrow(_stmt, "paymentSourceId")
        val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "cardName")
        val _result: MutableList<SavedCardName> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedCardName
          val _tmpPaymentSourceId: String
          _tmpPaymentSourceId = _stmt.getText(_columnIndexOfPaymentSourceId)
          val _tmpCardName: String
          _tmpCardName = _stmt.getText(_columnIndexOfCardName)
          _item = SavedCardName(_tmpPaymentSourceId,_tmpCardName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCardName(paymentSourceId: String): String? {
    val _sql: String = "SELECT cardName from card_names_table WHERE paymentSourceId LIKE ?"
    // Blocking counterpart of getCardNameBySourceId, with the same matching and null rules.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, paymentSourceId)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is plain text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
