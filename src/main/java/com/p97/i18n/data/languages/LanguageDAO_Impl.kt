/*
 * Implements LanguageDAO on a RoomDatabase for LanguageTable rows. Four entity adapters build the
 * INSERT OR REPLACE, plain INSERT, DELETE and UPDATE statements, and all but DELETE fill their
 * columns through bindLanguageTable. Each write runs in performBlocking as a non-read-only call
 * inside a transaction. Each read goes through the private query helper, which prepares a SELECT,
 * lets the caller bind arguments and maps every row back to a LanguageTable. isDefault is stored
 * as an integer and read back as a Boolean.
 */
package com.p97.i18n.data.languages

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
internal class LanguageDAO_Impl(
  __db: RoomDatabase,
) : LanguageDAO {
  private val __db: RoomDatabase

  /**
   * Used by insertAll; OR REPLACE means a row that conflicts on a unique column, such as the same
   * languageId, is overwritten rather than failing.
   */
  private val __insertAdapterOfLanguageTable: EntityInsertAdapter<LanguageTable>

  /**
   * Used by insert; without OR REPLACE, SQLite's default conflict handling applies and an existing
   * conflicting row is not overwritten.
   */
  private val __insertAdapterOfLanguageTable_1: EntityInsertAdapter<LanguageTable>

  /**
   * Deletes by languageId only, so the other fields of the passed entity do not matter.
   */
  private val __deleteAdapterOfLanguageTable: EntityDeleteOrUpdateAdapter<LanguageTable>

  /**
   * Rewrites all five columns of the row whose languageId matches; OR ABORT stops this statement
   * if it hits a constraint conflict.
   */
  private val __updateAdapterOfLanguageTable: EntityDeleteOrUpdateAdapter<LanguageTable>
  init {
    this.__db = __db
    this.__insertAdapterOfLanguageTable = object : EntityInsertAdapter<LanguageTable>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LanguageTable` (`languageId`,`languageName`,`isDefault`,`version`,`selectionTime`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LanguageTable) {
        bindLanguageTable(statement, entity)
      }
    }
    this.__insertAdapterOfLanguageTable_1 = object : EntityInsertAdapter<LanguageTable>() {
      protected override fun createQuery(): String =
          "INSERT INTO `LanguageTable` (`languageId`,`languageName`,`isDefault`,`version`,`selectionTime`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LanguageTable) {
        bindLanguageTable(statement, entity)
      }
    }
    this.__deleteAdapterOfLanguageTable = object : EntityDeleteOrUpdateAdapter<LanguageTable>() {
      protected override fun createQuery(): String = "DELETE FROM `LanguageTable` WHERE `languageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LanguageTable) {
        statement.bindText(1, entity.languageId)
      }
    }
    this.__updateAdapterOfLanguageTable = object : EntityDeleteOrUpdateAdapter<LanguageTable>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `LanguageTable` SET `languageId` = ?,`languageName` = ?,`isDefault` = ?,`version` = ?,`selectionTime` = ? WHERE `languageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LanguageTable) {
        bindLanguageTable(statement, entity)
        // Slot 6 is the WHERE key; it is the same languageId that slot 1 sets, so an update never
        // moves a row to a different languageId.
        statement.bindText(6, entity.languageId)
      }
    }
  }

  /**
   * Fills slots 1 to 5 in column order, the order shared by both INSERT queries and the first part
   * of the UPDATE; each nullable field binds NULL when it is null.
   */
  private fun bindLanguageTable(statement: SQLiteStatement, entity: LanguageTable) {
    statement.bindText(1, entity.languageId)
    statement.bindText(2, entity.languageName)
    // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL, which
    // is what the isDefault = 1 filter in getLastSelected relies on.
    val _tmp: Int? = entity.isDefault?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    val _tmpVersion: Long? = entity.version
    if (_tmpVersion == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpVersion)
    }
    val _tmpSelectionTime: Long? = entity.selectionTime
    if (_tmpSelectionTime == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpSelectionTime)
    }
  }

  /**
   * All languages are written inside one transaction, so a batch of three rows is stored together.
   */
  public override fun insertAll(vararg languages: LanguageTable?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageTable.insert(_connection, languages)
    }
  }

  public override fun insert(language: LanguageTable?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageTable_1.insert(_connection, language)
    }
  }

  public override fun delete(language: LanguageTable?) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfLanguageTable.handle(_connection, language)
    }
  }

  public override fun update(language: LanguageTable?) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLanguageTable.handle(_connection, language)
    }
  }

  /**
   * Sorted by languageId; an empty table gives an empty list, because query never returns null.
   */
  public override fun getLangs(): List<LanguageTable>? =
      query("SELECT * FROM LanguageTable ORDER BY languageId") { }

  /**
   * Among rows with isDefault = 1 this takes the one with the largest selectionTime, for example
   * 200 over 100. SQLite sorts NULL below any number, so NULL selection times come last. If no row
   * is default, the result is null.
   */
  public override fun getLastSelected(): LanguageTable? =
      query("SELECT * FROM LanguageTable WHERE isDefault = 1 ORDER BY selectionTime DESC Limit 1") { }.firstOrNull()

  /**
   * A null id binds NULL, and languageId = NULL is never true in SQL, so a null id always gives
   * null.
   */
  public override fun getLangBy(id: String?): LanguageTable? =
      query("SELECT * FROM LanguageTable WHERE languageId = ?") { _stmt ->
        if (id == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, id)
        }
      }.firstOrNull()

  /**
   * Builds one placeholder per id, so three ids give IN (?,?,?). A null array gets a single
   * placeholder bound to NULL, which matches no row.
   */
  public override fun loadAllByIds(ids: Array<String?>?): List<LanguageTable>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM LanguageTable WHERE languageId IN (")
    val _inputSize: Int = if (ids == null) 1 else ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    return query(_stringBuilder.toString()) { _stmt ->
      var _argIndex: Int = 1
      if (ids == null) {
        _stmt.bindNull(_argIndex)
      } else {
        // Binds the ids in array order from slot 1, so each id fills the placeholder at its own
        // position.
        for (_item: String? in ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          _argIndex++
        }
      }
    }
  }

  /**
   * There is no ORDER BY, so the query does not fix which row is returned; it is null when the
   * table is empty.
   */
  public override fun getFirst(): LanguageTable? =
      query("SELECT * FROM LanguageTable LIMIT 1") { }.firstOrNull()

  /**
   * A single step runs the DELETE inside the write transaction; the finally block closes the
   * statement even if the step throws.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM LanguageTable"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a read-only SELECT of LanguageTable rows, after bind has set its arguments.
   */
  private fun query(_sql: String, bind: (SQLiteStatement) -> Unit): List<LanguageTable> =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      // Column indexes are looked up by name once, before the row loop, and the lookup throws if a
      // column is missing from the result.
      val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
      val _columnIndexOfLanguageName: Int = getColumnIndexOrThrow(_stmt, "languageName")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfSelectionTime: Int = getColumnIndexOrThrow(_stmt, "selectionTime")
      val _result: MutableList<LanguageTable> = mutableListOf()
      while (_stmt.step()) {
        // Any nonzero value reads as true, so both 1 and 2 become true, and a NULL column stays
        // null.
        val _tmpIsDefault: Boolean? = if (_stmt.isNull(_columnIndexOfIsDefault)) null
            else _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
        val _tmpVersion: Long? = if (_stmt.isNull(_columnIndexOfVersion)) null
            else _stmt.getLong(_columnIndexOfVersion)
        val _tmpSelectionTime: Long? = if (_stmt.isNull(_columnIndexOfSelectionTime)) null
            else _stmt.getLong(_columnIndexOfSelectionTime)
        _result.add(LanguageTable(_stmt.getText(_columnIndexOfLanguageId),
            _stmt.getText(_columnIndexOfLanguageName), _tmpIsDefault, _tmpVersion, _tmpSelectionTime))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
