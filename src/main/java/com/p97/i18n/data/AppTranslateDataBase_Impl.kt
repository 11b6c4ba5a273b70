package com.p97.i18n.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.p97.i18n.data.languages.LanguageDAO
import com.p97.i18n.data.languages.LanguageDAO_Impl
import com.p97.i18n.data.languages.LanguageKeyValueDAO
import com.p97.i18n.data.languages.LanguageKeyValueDAO_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppTranslateDataBase_Impl : AppTranslateDataBase() {
  private val _languageDAO: Lazy<LanguageDAO> = lazy {
    LanguageDAO_Impl(this)
  }

  private val _languageKeyValueDAO: Lazy<LanguageKeyValueDAO> = lazy {
    LanguageKeyValueDAO_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "977ef2298b304190f010e4292cf0fba0", "4bb2c9c5dbaf555d380404b80c166261") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTable` (`languageId` TEXT NOT NULL, `languageName` TEXT NOT NULL, `isDefault` INTEGER, `version` INTEGER, `selectionTime` INTEGER, PRIMARY KEY(`languageId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `languagekeyvalue` (`languageId` TEXT NOT NULL, `languagekey` TEXT NOT NULL, `languagevalue` TEXT NOT NULL, PRIMARY KEY(`languageId`, `languagekey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '977ef2298b304190f010e4292cf0fba0')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `LanguageTable`")
        connection.execSQL("DROP TABLE IF EXISTS `languagekeyvalue`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsLanguageTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLanguageTable.put("languageId", Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("languageName", Column("languageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("isDefault", Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("version", Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTable.put("selectionTime", Column("selectionTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguageTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguageTable: TableInfo = TableInfo("LanguageTable", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable)
        val _existingLanguageTable: TableInfo = read(connection, "LanguageTable")
        if (!_infoLanguageTable.equals(_existingLanguageTable)) {
          return ValidationResult(false, """
              |LanguageTable(com.p97.i18n.data.languages.LanguageTable).
              | Expected:
              |""".trimMargin() + _infoLanguageTable + """
              |
              | Found:
              |""".trimMargin() + _existingLanguageTable)
        }
        val _columnsLanguageKeyValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLanguageKeyValue.put("languageId", Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageKeyValue.put("languagekey", Column("languagekey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageKeyValue.put("languagevalue", Column("languagevalue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageKeyValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguageKeyValue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguageKeyValue: TableInfo = TableInfo("languagekeyvalue", _columnsLanguageKeyValue, _foreignKeysLanguageKeyValue, _indicesLanguageKeyValue)
        val _existingLanguageKeyValue: TableInfo = read(connection, "languagekeyvalue")
        if (!_infoLanguageKeyValue.equals(_existingLanguageKeyValue)) {
          return ValidationResult(false, """
              |languagekeyvalue(com.p97.i18n.data.languages.LanguageKeyValue).
              | Expected:
              |""".trimMargin() + _infoLanguageKeyValue + """
              |
              | Found:
              |""".trimMargin() + _existingLanguageKeyValue)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LanguageTable", "languagekeyvalue")
  }

  public override fun clearAllTables() {
    super.performClear(false, "LanguageTable", "languagekeyvalue")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LanguageDAO::class, LanguageDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(LanguageKeyValueDAO::class, LanguageKeyValueDAO_Impl.getRequiredConverters())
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

  public override fun getLanguageDAO(): LanguageDAO = _languageDAO.value

  public override fun getLanguageKeyValueDAO(): LanguageKeyValueDAO = _languageKeyValueDAO.value
}
