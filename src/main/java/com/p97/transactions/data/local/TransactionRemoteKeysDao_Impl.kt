/*
 * Stores, reads and clears paging keys in transactions_remote_keys through the database passed in.
 * Inserts go through one reusable adapter, while the read and the delete each prepare a statement
 * per call and close it in finally. Every method suspends through performSuspending: writes run in
 * a transaction, and the read runs read-only without one.
 */
package com.p97.transactions.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TransactionRemoteKeysDao_Impl(
  __db: RoomDatabase,
) : TransactionRemoteKeysDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTransactionRemoteKeys: EntityInsertAdapter<TransactionRemoteKeys>
  init {
    this.__db = __db
    // Binds the entity's fields to positions 1 to 3 of the INSERT. Because of OR REPLACE, a key
    // whose id is already stored overwrites that row instead of failing.
    this.__insertAdapterOfTransactionRemoteKeys = object : EntityInsertAdapter<TransactionRemoteKeys>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transactions_remote_keys` (`id`,`prevPage`,`nextPage`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TransactionRemoteKeys) {
        statement.bindText(1, entity.id)
        val _tmpPrevPage: Int? = entity.prevPage
        // A null page binds as SQL NULL rather than 0, so the null state survives a later read.
        if (_tmpPrevPage == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpPrevPage.toLong())
        }
        val _tmpNextPage: Int? = entity.nextPage
        if (_tmpNextPage == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpNextPage.toLong())
        }
      }
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any row rolls back every row; an
   * empty list writes nothing.
   */
  public override suspend fun addAllRemoteKeys(remoteKeys: List<TransactionRemoteKeys>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransactionRemoteKeys.insert(_connection, remoteKeys)
  }

  public override suspend fun getRemoteKeys(id: String): TransactionRemoteKeys {
    val _sql: String = "SELECT * FROM transactions_remote_keys WHERE id =?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Looks up indices by name, so the column order of SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrevPage: Int = getColumnIndexOrThrow(_stmt, "prevPage")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "nextPage")
        val _result: TransactionRemoteKeys
        // Reads only the first row; id is the primary key, so there is at most one.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPrevPage: Int?
          if (_stmt.isNull(_columnIndexOfPrevPage)) {
            _tmpPrevPage = null
          } else {
            // The value is stored as a long and narrowed to Int, so values outside the Int range
            // wrap.
            _tmpPrevPage = _stmt.getLong(_columnIndexOfPrevPage).toInt()
          }
          val _tmpNextPage: Int?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmpNextPage = null
          } else {
            _tmpNextPage = _stmt.getLong(_columnIndexOfNextPage).toInt()
          }
          _result = TransactionRemoteKeys(_tmpId,_tmpPrevPage,_tmpNextPage)
        } else {
          // When no row has this id, the call throws IllegalStateException instead of returning
          // null, and callers must handle that.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.p97.transactions.`data`.local.TransactionRemoteKeys'.")
        }
        _result
      } finally {
        // Runs even when error() throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every key row in one write transaction and leaves the transactions table untouched.
   */
  public override suspend fun deleteAllRemoteKeys() {
    val _sql: String = "DELETE FROM transactions_remote_keys"
    return performSuspending(__db, false, true) { _connection ->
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
