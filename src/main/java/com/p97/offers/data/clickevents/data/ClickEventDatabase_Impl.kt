/*
 * Room's implementation of ClickEventDatabase. The open delegate creates the click_events table
 * and records the schema's identity hash when the file is new. On later opens it checks that the
 * stored table still matches ClickEvent, and it starts invalidation tracking. The DAO is created
 * lazily and shares this database for its connections.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ClickEventDatabase_Impl : ClickEventDatabase() {
  /**
   * Built on the first clickEventDao call and reused afterwards, so every caller gets the same
   * DAO.
   */
  private val _clickEventDao: Lazy<ClickEventDao> = lazy {
    ClickEventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1; the same identity hash is passed for both hash arguments.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "58ed3c7edfee28bfdba422733478818b", "58ed3c7edfee28bfdba422733478818b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so a sent click removed
        // by id can't collide with a later one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `click_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `linkId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps its identity hash in row 42 of room_master_table so it can compare it with
        // this delegate's hash on each open.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58ed3c7edfee28bfdba422733478818b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `click_events`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Invalidation tracking starts only once the connection is open.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The expected layout of click_events is built here and compared with the table read from
      // the file. Any difference fails validation, and the message shows both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsClickEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the only primary-key column (position 1); linkId has position 0, so it is not part
        // of the key. Both are NOT NULL.
        _columnsClickEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClickEvents.put("linkId", TableInfo.Column("linkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClickEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClickEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoClickEvents: TableInfo = TableInfo("click_events", _columnsClickEvents, _foreignKeysClickEvents, _indicesClickEvents)
        val _existingClickEvents: TableInfo = read(connection, "click_events")
        if (!_infoClickEvents.equals(_existingClickEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |click_events(com.p97.offers.data.clickevents.data.ClickEvent).
              | Expected:
              |""".trimMargin() + _infoClickEvents + """
              |
              | Found:
              |""".trimMargin() + _existingClickEvents)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // click_events is the only table watched, with no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "click_events")
  }

  public override fun clearAllTables() {
    // Clears the rows of click_events; the table itself stays.
    super.performClear(false, "click_events")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(ClickEventDao::class, ClickEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clickEventDao(): ClickEventDao = _clickEventDao.value
}
