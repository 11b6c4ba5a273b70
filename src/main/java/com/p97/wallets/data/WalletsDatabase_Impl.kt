/*
 * Room database implementation backing one table, card_names_table, which maps a paymentSourceId
 * to a cardName. The open delegate creates that table and Room's master table and records the
 * identity hash. On open, it checks the live schema against the expected columns. The invalidation
 * tracker watches the same table, and the single DAO is built lazily from this database.
 */
package com.p97.wallets.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.local.SavedCardNameDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class WalletsDatabase_Impl : WalletsDatabase() {
  /**
   * Built on the first savedCardNameDao call and then reused, so every caller shares one DAO bound
   * to this database.
   */
  private val _savedCardNameDao: Lazy<SavedCardNameDao> = lazy {
    SavedCardNameDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1 and Room's identity hashes; the first string is the one written into
    // room_master_table below, and Room compares it on open to detect a changed schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "e955602f260c46f1b0c174423540ca9c", "be3f842618b13ba2fef04a8d10a77328") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // paymentSourceId is the primary key, so a second row for the same id conflicts with the
        // first, and both columns reject null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `card_names_table` (`paymentSourceId` TEXT NOT NULL, `cardName` TEXT NOT NULL, PRIMARY KEY(`paymentSourceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row here however often table creation
        // runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
            + " VALUES(42, 'e955602f260c46f1b0c174423540ca9c')")
      }

      // Drops only the app table and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `card_names_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so observers of card_names_table are notified
        // of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCardNamesTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, notNull, primary-key position (1 = first key column, 0 = not
        // part of the key), default and origin, so this expects a TEXT NOT NULL sole key column.
        _columnsCardNamesTable.put("paymentSourceId", TableInfo.Column("paymentSourceId", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardNamesTable.put("cardName", TableInfo.Column("cardName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCardNamesTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCardNamesTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCardNamesTable: TableInfo = TableInfo("card_names_table", _columnsCardNamesTable,
            _foreignKeysCardNamesTable, _indicesCardNamesTable)
        // Reads the table as it actually exists in the opened database file.
        val _existingCardNamesTable: TableInfo = TableInfo.read(connection, "card_names_table")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // prints expected against found so a mismatched schema can be traced.
        if (!_infoCardNamesTable.equals(_existingCardNamesTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |card_names_table(com.p97.wallets.data.local.SavedCardName).
              | Expected:
              |${_infoCardNamesTable}
              | Found:
              |${_existingCardNamesTable}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // card_names_table is the only tracked table; the shadow-table and view maps are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "card_names_table")
  }

  public override fun clearAllTables() {
    // The false flag says no foreign keys need handling, matching the empty foreign-key set
    // checked in validation.
    super.performClear(false, "card_names_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Asks the DAO implementation which type converters it requires so Room can check they are
    // supplied.
    _typeConvertersMap.put(SavedCardNameDao::class, SavedCardNameDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migration specs are declared for this database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Empty: no auto-migrations are produced, whatever specs are passed in.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun savedCardNameDao(): SavedCardNameDao = _savedCardNameDao.value
}
