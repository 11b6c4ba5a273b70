/*
 * Implements TransactionDAO on the RoomDatabase given to the constructor. insertAll hands the list
 * to an insert adapter that binds the 17 Transaction fields to the placeholders of an INSERT OR
 * REPLACE statement. getAllTransactions returns a paging source whose convertRows reads each
 * result row back into a Transaction by column name, and deleteAll runs a single DELETE. Every
 * call goes through performSuspending, which takes a connection from the database for the block.
 * The two writers ask for a writable connection inside a transaction, and the reader asks for a
 * read-only one without a transaction.
 */
package com.p97.transactions.data.local

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.p97.transactions.data.response.Transaction
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TransactionDAO_Impl(
  __db: RoomDatabase,
) : TransactionDAO {
  /**
   * The database every statement here runs against; the paging source also uses it to watch the
   * transactions table.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call, so the SQL text and the binding code
   * are set up a single time.
   */
  private val __insertAdapterOfTransaction: EntityInsertAdapter<Transaction>
  init {
    this.__db = __db
    this.__insertAdapterOfTransaction = object : EntityInsertAdapter<Transaction>() {
      // A row with a known transactionId replaces the stored one, so a reloaded page updates it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transactions` (`transactionId`,`invoiceId`,`storeName`,`storeAddress`,`city`,`stateCode`,`postalCode`,`posDateTimeUtc`,`posDateTimeLocal`,`utcOffsetSeconds`,`printedTotalAmount`,`totalAmount`,`terminalType`,`fuelBrand`,`currency`,`currencyCode`,`stationImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of createQuery, so position n here
      // must stay the n-th column listed there, and adding a field means changing both. Each
      // nullable field is bound as NULL when absent, otherwise as text or a double.
      protected override fun bind(statement: SQLiteStatement, entity: Transaction) {
        // transactionId and invoiceId are non-null fields and are bound without a null check.
        statement.bindText(1, entity.transactionId)
        statement.bindLong(2, entity.invoiceId)
        val _tmpStoreName: String? = entity.storeName
        if (_tmpStoreName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpStoreName)
        }
        val _tmpStoreAddress: String? = entity.storeAddress
        if (_tmpStoreAddress == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStoreAddress)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCity)
        }
        val _tmpStateCode: String? = entity.stateCode
        if (_tmpStateCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStateCode)
        }
        val _tmpPostalCode: String? = entity.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPostalCode)
        }
        val _tmpPosDateTimeUtc: String? = entity.posDateTimeUtc
        if (_tmpPosDateTimeUtc == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPosDateTimeUtc)
        }
        val _tmpPosDateTimeLocal: String? = entity.posDateTimeLocal
        if (_tmpPosDateTimeLocal == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPosDateTimeLocal)
        }
        // The Int offset is widened to Long because statements bind whole numbers only as Long;
        // convertRows narrows it back with toInt, so a value such as -18000 comes back unchanged.
        statement.bindLong(10, entity.utcOffsetSeconds.toLong())
        val _tmpPrintedTotalAmount: String? = entity.printedTotalAmount
        if (_tmpPrintedTotalAmount == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPrintedTotalAmount)
        }
        val _tmpTotalAmount: Double? = entity.totalAmount
        if (_tmpTotalAmount == null) {
          statement.bindNull(12)
        } else {
          // totalAmount is stored as a real number, while printedTotalAmount next to it stays
          // text.
          statement.bindDouble(12, _tmpTotalAmount)
        }
        val _tmpTerminalType: String? = entity.terminalType
        if (_tmpTerminalType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTerminalType)
        }
        val _tmpFuelBrand: String? = entity.fuelBrand
        if (_tmpFuelBrand == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFuelBrand)
        }
        val _tmpCurrency: String? = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCurrency)
        }
        val _tmpCurrencyCode: String? = entity.currencyCode
        if (_tmpCurrencyCode == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCurrencyCode)
        }
        val _tmpStationImageUrl: String? = entity.stationImageUrl
        if (_tmpStationImageUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpStationImageUrl)
        }
      }
    }
  }

  /**
   * The adapter steps the prepared statement once per list element inside one write transaction,
   * so a failure part way rolls back the rows already written in this call; an empty list writes
   * nothing.
   */
  public override suspend fun insertAll(transactions: List<Transaction>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransaction.insert(_connection, transactions)
  }

  /**
   * Room pages this query with LIMIT and OFFSET and invalidates the source whenever the
   * transactions table changes.
   */
  public override fun getAllTransactions(): PagingSource<Int, Transaction> {
    // SQLite ranks NULL below every other value, so under DESC the rows with no posDateTimeUtc
    // come last.
    val _sql: String = "SELECT * FROM transactions ORDER BY posDateTimeUtc DESC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // The table name passed here is the one the source watches for changes.
    return object : LimitOffsetPagingSource<Transaction>(_rawQuery, __db, "transactions") {
      // Runs once per page load, with the query already limited to that page, on a read-only
      // connection outside a transaction.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Transaction> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies the wrapped query's bindings to the statement before the first step.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        // The finally closes the statement whether the page is read fully or a lookup or read
        // throws.
        try {
          // Indexes are looked up by name once per page rather than once per row, so the column
          // order returned by SELECT * does not matter; a column missing from the table throws
          // here.
          val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
          val _columnIndexOfInvoiceId: Int = getColumnIndexOrThrow(_stmt, "invoiceId")
          val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
          val _columnIndexOfStoreAddress: Int = getColumnIndexOrThrow(_stmt, "storeAddress")
          val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
          val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
          val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
          val _columnIndexOfPosDateTimeUtc: Int = getColumnIndexOrThrow(_stmt, "posDateTimeUtc")
          val _columnIndexOfPosDateTimeLocal: Int = getColumnIndexOrThrow(_stmt, "posDateTimeLocal")
          val _columnIndexOfUtcOffsetSeconds: Int = getColumnIndexOrThrow(_stmt, "utcOffsetSeconds")
          val _columnIndexOfPrintedTotalAmount: Int = getColumnIndexOrThrow(_stmt, "printedTotalAmount")
          val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
          val _columnIndexOfTerminalType: Int = getColumnIndexOrThrow(_stmt, "terminalType")
          val _columnIndexOfFuelBrand: Int = getColumnIndexOrThrow(_stmt, "fuelBrand")
          val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
          val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
          val _columnIndexOfStationImageUrl: Int = getColumnIndexOrThrow(_stmt, "stationImageUrl")
          // Filled with one Transaction per row, in the order the query returns them, newest
          // first.
          val _result: MutableList<Transaction> = mutableListOf()
          // step returns false once the rows run out, so a page past the end yields an empty list.
          while (_stmt.step()) {
            val _item: Transaction
            val _tmpTransactionId: String
            // The two key columns are read without an isNull check, matching their non-null types.
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
            val _tmpInvoiceId: Long
            _tmpInvoiceId = _stmt.getLong(_columnIndexOfInvoiceId)
            val _tmpStoreName: String?
            if (_stmt.isNull(_columnIndexOfStoreName)) {
              _tmpStoreName = null
            } else {
              _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
            }
            val _tmpStoreAddress: String?
            if (_stmt.isNull(_columnIndexOfStoreAddress)) {
              _tmpStoreAddress = null
            } else {
              _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStateCode: String?
            if (_stmt.isNull(_columnIndexOfStateCode)) {
              _tmpStateCode = null
            } else {
              _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpPosDateTimeUtc: String?
            if (_stmt.isNull(_columnIndexOfPosDateTimeUtc)) {
              _tmpPosDateTimeUtc = null
            } else {
              _tmpPosDateTimeUtc = _stmt.getText(_columnIndexOfPosDateTimeUtc)
            }
            val _tmpPosDateTimeLocal: String?
            if (_stmt.isNull(_columnIndexOfPosDateTimeLocal)) {
              _tmpPosDateTimeLocal = null
            } else {
              _tmpPosDateTimeLocal = _stmt.getText(_columnIndexOfPosDateTimeLocal)
            }
            val _tmpUtcOffsetSeconds: Int
            // Read as Long and narrowed to Int, the reverse of the widening in bind.
            _tmpUtcOffsetSeconds = _stmt.getLong(_columnIndexOfUtcOffsetSeconds).toInt()
            val _tmpPrintedTotalAmount: String?
            if (_stmt.isNull(_columnIndexOfPrintedTotalAmount)) {
              _tmpPrintedTotalAmount = null
            } else {
              _tmpPrintedTotalAmount = _stmt.getText(_columnIndexOfPrintedTotalAmount)
            }
            val _tmpTotalAmount: Double?
            if (_stmt.isNull(_columnIndexOfTotalAmount)) {
              _tmpTotalAmount = null
            } else {
              _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount)
            }
            val _tmpTerminalType: String?
            if (_stmt.isNull(_columnIndexOfTerminalType)) {
              _tmpTerminalType = null
            } else {
              _tmpTerminalType = _stmt.getText(_columnIndexOfTerminalType)
            }
            val _tmpFuelBrand: String?
            if (_stmt.isNull(_columnIndexOfFuelBrand)) {
              _tmpFuelBrand = null
            } else {
              _tmpFuelBrand = _stmt.getText(_columnIndexOfFuelBrand)
            }
            val _tmpCurrency: String?
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
            }
            val _tmpCurrencyCode: String?
            if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null
            } else {
              _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
            }
            val _tmpStationImageUrl: String?
            if (_stmt.isNull(_columnIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null
            } else {
              _tmpStationImageUrl = _stmt.getText(_columnIndexOfStationImageUrl)
            }
            // Arguments are positional and follow the same order as the insert columns.
            _item = Transaction(_tmpTransactionId,_tmpInvoiceId,_tmpStoreName,_tmpStoreAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpPosDateTimeUtc,_tmpPosDateTimeLocal,_tmpUtcOffsetSeconds,_tmpPrintedTotalAmount,_tmpTotalAmount,_tmpTerminalType,_tmpFuelBrand,_tmpCurrency,_tmpCurrencyCode,_tmpStationImageUrl)
            _result.add(_item)
          }
          // The list is the value of the try block and is returned after finally has closed the
          // statement.
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM transactions"
    // Writable connection inside a transaction, as in insertAll.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE, which yields no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to text, an integer or a real number.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
