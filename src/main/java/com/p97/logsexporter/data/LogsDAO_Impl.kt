/*
 * Implements LogsDAO on a RoomDatabase by running SQL against the logs table through
 * performBlocking. Writes run in a transaction on a writable connection, while reads use a
 * read-only connection without one. Each method prepares its own statement and closes it in a
 * finally block. Both read methods look up column indexes by name and map each row into a Log.
 */
package com.p97.logsexporter.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Takes the database that every query runs against; the init block stores it and builds the insert
 * adapter before any method can be called.
 */
public class LogsDAO_Impl(
  __db: RoomDatabase,
) : LogsDAO {
  /**
   * Database whose connections every method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Reused for each insert, so the SQL and binding logic are set up once per instance.
   */
  private val __insertAdapterOfLog: EntityInsertAdapter<Log>
  init {
    this.__db = __db
    this.__insertAdapterOfLog = object : EntityInsertAdapter<Log>() {
      // OR REPLACE means inserting a Log whose logId already exists overwrites that row instead of
      // failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `logs` (`logId`,`url`,`date`,`method`,`headers`,`code`,`requestBody`,`responseBody`,`duration`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions start at 1 and follow the column order in the INSERT, so logId binds
      // to 1 and endDate to 11; adding a column means changing both the SQL and this order.
      protected override fun bind(statement: SQLiteStatement, entity: Log) {
        statement.bindLong(1, entity.logId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.date)
        statement.bindText(4, entity.method)
        statement.bindText(5, entity.headers)
        statement.bindText(6, entity.code)
        statement.bindText(7, entity.requestBody)
        statement.bindText(8, entity.responseBody)
        statement.bindText(9, entity.duration)
        statement.bindText(10, entity.startDate)
        statement.bindText(11, entity.endDate)
      }
    }
  }

  /**
   * Returns every stored log, in whatever order SQLite yields, since the query has no ORDER BY.
   */
  public override fun getAll(): List<Log> = _privateGetAll()

  public override fun insert(log: Log) {
    // The connection is not read-only and the work runs inside a transaction, so the insert either
    // commits fully or not at all.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLog.insert(_connection, log)
    }
  }

  private fun _privateGetAll(): List<Log> {
    val _sql: String = "SELECT * FROM logs"
    // Read-only connection with no transaction, since the query only reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once before the loop, and a missing column throws here
        // instead of yielding misplaced values.
        val _columnIndexOfLogId: Int = getColumnIndexOrThrow(_stmt, "logId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_stmt, "method")
        val _columnIndexOfHeaders: Int = getColumnIndexOrThrow(_stmt, "headers")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfRequestBody: Int = getColumnIndexOrThrow(_stmt, "requestBody")
        val _columnIndexOfResponseBody: Int = getColumnIndexOrThrow(_stmt, "responseBody")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _result: MutableList<Log> = mutableListOf()
        // step returns true while a row is available, so an empty table leaves the list empty
        // instead of throwing.
        while (_stmt.step()) {
          val _item: Log
          val _tmpLogId: Long
          _tmpLogId = _stmt.getLong(_columnIndexOfLogId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMethod: String
          _tmpMethod = _stmt.getText(_columnIndexOfMethod)
          val _tmpHeaders: String
          _tmpHeaders = _stmt.getText(_columnIndexOfHeaders)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpRequestBody: String
          _tmpRequestBody = _stmt.getText(_columnIndexOfRequestBody)
          val _tmpResponseBody: String
          _tmpResponseBody = _stmt.getText(_columnIndexOfResponseBody)
          val _tmpDuration: String
          _tmpDuration = _stmt.getText(_columnIndexOfDuration)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          _item = Log(_tmpLogId,_tmpUrl,_tmpDate,_tmpMethod,_tmpHeaders,_tmpCode,_tmpRequestBody,_tmpResponseBody,_tmpDuration,_tmpStartDate,_tmpEndDate)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override fun getLimitedQuantityOfLogs(limit: Int): List<Log> {
    // Newest first by logId: with ids 1 to 5 and a limit of 3, the result is 5, 4, 3.
    val _sql: String = "SELECT * FROM logs ORDER BY logId DESC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has one placeholder, at index 1, and it holds the limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfLogId: Int = getColumnIndexOrThrow(_stmt, "logId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_stmt, "method")
        val _columnIndexOfHeaders: Int = getColumnIndexOrThrow(_stmt, "headers")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfRequestBody: Int = getColumnIndexOrThrow(_stmt, "requestBody")
        val _columnIndexOfResponseBody: Int = getColumnIndexOrThrow(_stmt, "responseBody")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _result: MutableList<Log> = mutableListOf()
        while (_stmt.step()) {
          val _item: Log
          val _tmpLogId: Long
          _tmpLogId = _stmt.getLong(_columnIndexOfLogId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpMethod: String
          _tmpMethod = _stmt.getText(_columnIndexOfMethod)
          val _tmpHeaders: String
          _tmpHeaders = _stmt.getText(_columnIndexOfHeaders)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpRequestBody: String
          _tmpRequestBody = _stmt.getText(_columnIndexOfRequestBody)
          val _tmpResponseBody: String
          _tmpResponseBody = _stmt.getText(_columnIndexOfResponseBody)
          val _tmpDuration: String
          _tmpDuration = _stmt.getText(_columnIndexOfDuration)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          _item = Log(_tmpLogId,_tmpUrl,_tmpDate,_tmpMethod,_tmpHeaders,_tmpCode,_tmpRequestBody,_tmpResponseBody,_tmpDuration,_tmpStartDate,_tmpEndDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllLogs() {
    val _sql: String = "DELETE FROM logs"
    // Written in a transaction like insert, so a failure part way leaves the table unchanged.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteLogs(startLogId: Long) {
    // Strictly less than: with startLogId 10, ids 1 to 9 are removed and ids 10 and higher are
    // kept.
    val _sql: String = "DELETE FROM logs WHERE (logId < ?)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startLogId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column binds directly as a long or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
