/*
 * Wires a Room database of two tables, transactions and transactions_remote_keys, to one DAO
 * implementation each. When Room opens the file it runs the delegate from createOpenDelegate: it
 * creates the tables on a fresh file, checks an existing file's schema column by column, and
 * starts the invalidation tracker for both tables. Each DAO is built on first request and is
 * handed this database, so all its queries run on this database's connections. No auto migrations
 * are registered, and the remote-keys DAO declares no type converters.
 */
package com.p97.transactions.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.local.TransactionDAO_Impl
import com.p97.transactions.data.local.TransactionRemoteKeysDao
import com.p97.transactions.data.local.TransactionRemoteKeysDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TransactionsDatabase_Impl : TransactionsDatabase() {
  /**
   * Built on the first transactionsDAO() call and reused after that; Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still get a single instance.
   */
  private val transactionDAO: Lazy<TransactionDAO> = lazy {
    TransactionDAO_Impl(this)
  }

  /**
   * Built on the first transactionRemoteKeysDao() call and reused after that, with the same
   * single-instance rule as the other DAO.
   */
  private val remoteKeysDao: Lazy<TransactionRemoteKeysDao> = lazy {
    TransactionRemoteKeysDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 7 and the first hash are compared with what is stored in the file. The same first
    // hash is written into room_master_table by createAllTables, so the two strings must stay
    // identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7, "ece96b7de7763eb78fce20bd7572e466", "5900bd0b7b8677067ba0971ab0336d0a") {
      public override  fun createAllTables(connection: SQLiteConnection) {
        // transactionId is the only primary key, so a second row with the same id conflicts with
        // the first. Columns without NOT NULL hold the nullable fields.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` TEXT NOT NULL, `invoiceId` INTEGER NOT NULL, `storeName` TEXT, `storeAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `posDateTimeUtc` TEXT, `posDateTimeLocal` TEXT, `utcOffsetSeconds` INTEGER NOT NULL, `printedTotalAmount` TEXT, `totalAmount` REAL, `terminalType` TEXT, `fuelBrand` TEXT, `currency` TEXT, `currencyCode` TEXT, `stationImageUrl` TEXT, PRIMARY KEY(`transactionId`))")
        // One row of paging keys per id; prevPage and nextPage may both be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions_remote_keys` (`id` TEXT NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row, which is
        // overwritten rather than duplicated when this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ece96b7de7763eb78fce20bd7572e466')")
      }

      // Drops only the two entity tables; room_master_table is not dropped.
      public override  fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `transactions`")
        connection.execSQL("DROP TABLE IF EXISTS `transactions_remote_keys`")
      }

      public override  fun onCreate(connection: SQLiteConnection) {
      }

      public override  fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so changes made through this connection reach observers of both
        // tables.
        internalInitInvalidationTracker(connection)
      }

      public override  fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
      }

      public override  fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds
      // through the connection. It stops at the first table that differs and returns false with an
      // Expected/Found message.
      public override  fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTransactions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are the name, SQLite type, not-null flag, primary-key position (1 is the
        // first key column, 0 means not in the key), default value (null means none), and origin.
        _columnsTransactions.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("invoiceId", TableInfo.Column("invoiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("storeName", TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("storeAddress", TableInfo.Column("storeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("stateCode", TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("posDateTimeUtc", TableInfo.Column("posDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("posDateTimeLocal", TableInfo.Column("posDateTimeLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("utcOffsetSeconds", TableInfo.Column("utcOffsetSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("printedTotalAmount", TableInfo.Column("printedTotalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("totalAmount", TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("terminalType", TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("fuelBrand", TableInfo.Column("fuelBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("stationImageUrl", TableInfo.Column("stationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransactions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: TableInfo = read(connection, "transactions")
        // The comparison covers columns, foreign keys and indices. For example, a stored table
        // whose invoiceId allowed NULL fails here, and transactions_remote_keys is then never
        // checked.
        if (!_infoTransactions.equals(_existingTransactions)) {
          return RoomOpenDelegate.ValidationResult(false, "transactions(com.p97.transactions.data.response.Transaction).\n Expected:\n" + _infoTransactions + "\n" + " Found:\n" + _existingTransactions)
        }
        val _columnsTransactionsRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTransactionsRemoteKeys.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionsRemoteKeys.put("prevPage", TableInfo.Column("prevPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionsRemoteKeys.put("nextPage", TableInfo.Column("nextPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransactionsRemoteKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactionsRemoteKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTransactionsRemoteKeys: TableInfo = TableInfo("transactions_remote_keys", _columnsTransactionsRemoteKeys, _foreignKeysTransactionsRemoteKeys, _indicesTransactionsRemoteKeys)
        val _existingTransactionsRemoteKeys: TableInfo = read(connection, "transactions_remote_keys")
        if (!_infoTransactionsRemoteKeys.equals(_existingTransactionsRemoteKeys)) {
          return RoomOpenDelegate.ValidationResult(false, "transactions_remote_keys(com.p97.transactions.data.local.TransactionRemoteKeys).\n Expected:\n" + _infoTransactionsRemoteKeys + "\n" + " Found:\n" + _existingTransactionsRemoteKeys)
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The empty maps mean no FTS shadow tables and no views; only the two named tables can be
    // observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions", "transactions_remote_keys")
  }

  public override fun clearAllTables() {
    // false tells performClear that neither table declares foreign keys while it deletes the rows
    // of both tables.
    super.performClear(false, "transactions", "transactions_remote_keys")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; the remote-keys
   * list comes back empty from its companion.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TransactionDAO::class, TransactionDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionRemoteKeysDao::class, TransactionRemoteKeysDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, because no auto-migration specs are needed.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Empty list: no migrations are produced automatically.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call.
   */
  public override fun transactionsDAO(): TransactionDAO = transactionDAO.value

  /**
   * Returns the same lazily built instance on every call.
   */
  public override fun transactionRemoteKeysDao(): TransactionRemoteKeysDao = remoteKeysDao.value
}
