/*
 * Implements the translation-row DAO over a RoomDatabase by writing its own SQL and binding
 * parameters by position. Inserts and deletes go through two adapters built once in init: one
 * emits INSERT OR REPLACE over all three columns, the other deletes by the composite key. Each DAO
 * method does its work inside performBlocking, reads as read-only and writes in a transaction,
 * then prepares a statement, steps it, maps rows to LanguageKeyValue by column index and closes
 * the statement in finally so an exception cannot leak it.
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
internal class LanguageKeyValueDAO_Impl(
  __db: RoomDatabase,
) : LanguageKeyValueDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfLanguageKeyValue: EntityInsertAdapter<LanguageKeyValue>

  private val __deleteAdapterOfLanguageKeyValue: EntityDeleteOrUpdateAdapter<LanguageKeyValue>
  init {
    this.__db = __db
    this.__insertAdapterOfLanguageKeyValue = object : EntityInsertAdapter<LanguageKeyValue>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `languagekeyvalue` (`languageId`,`languagekey`,`languagevalue`) VALUES (?,?,?)"

      // Bind positions 1 to 3 must follow the column order in the INSERT above; swapping two would
      // store a key as a value without any error.
      protected override fun bind(statement: SQLiteStatement, entity: LanguageKeyValue) {
        statement.bindText(1, entity.languageId)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
      }
    }
    this.__deleteAdapterOfLanguageKeyValue = object :
        EntityDeleteOrUpdateAdapter<LanguageKeyValue>() {
      protected override fun createQuery(): String =
          "DELETE FROM `languagekeyvalue` WHERE `languageId` = ? AND `languagekey` = ?"

      // Binds only the two primary-key columns, so a delete removes the row for that language and
      // key whatever value the passed entity carries.
      protected override fun bind(statement: SQLiteStatement, entity: LanguageKeyValue) {
        statement.bindText(1, entity.languageId)
        statement.bindText(2, entity.key)
      }
    }
  }

  public override fun getAll(): List<LanguageKeyValue> = _privateGetAll()

  public override fun insertAll(languages: List<LanguageKeyValue>) {
    // The flags mean not read-only and in a transaction, so the whole list is written together and
    // a failure rolls back every row; each row replaces any stored row with the same language and
    // key.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageKeyValue.insert(_connection, languages)
    }
  }

  public override fun insert(language: LanguageKeyValue) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLanguageKeyValue.insert(_connection, language)
    }
  }

  public override fun delete(language: LanguageKeyValue) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfLanguageKeyValue.handle(_connection, language)
    }
  }

  private fun _privateGetAll(): List<LanguageKeyValue> {
    val _sql: String = "SELECT * FROM languagekeyvalue"
    // Column indexes are looked up by name once, before stepping, so a missing column throws at
    // once instead of on each row.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "languagekey")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "languagevalue")
        val _result: MutableList<LanguageKeyValue> = mutableListOf()
        // step() is true for each row and false at the end, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: LanguageKeyValue
          _item = LanguageKeyValue(_stmt.getText(_columnIndexOfLanguageId),
              _stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfValue))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadAllByIds(ids: Array<String?>?): List<LanguageKeyValue> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM languagekeyvalue WHERE languageId IN (")
    // A null array still gets one placeholder, bound to NULL below, which gives IN (NULL); that
    // matches no row, so the result is empty. For ids ["en", "de"] the SQL ends in IN (?,?).
    val _inputSize: Int = if (ids == null) 1 else ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (ids == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // Placeholders are numbered from 1 in array order, and a null element binds NULL, which
          // an IN test never matches.
          for (_item: String? in ids) {
            if (_item == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindText(_argIndex, _item)
            }
            _argIndex++
          }
        }
        val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "languagekey")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "languagevalue")
        val _result: MutableList<LanguageKeyValue> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: LanguageKeyValue
          _item_1 = LanguageKeyValue(_stmt.getText(_columnIndexOfLanguageId),
              _stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfValue))
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadByIDKey(id: String?, key: String?): LanguageKeyValue? {
    val _sql: String = "SELECT * FROM languagekeyvalue WHERE languageId = ? AND languagekey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (id == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, id)
        }
        // Parameter 2 is the key. A null id or key binds NULL, and a comparison with NULL is never
        // true, so the lookup returns null.
        _argIndex = 2
        if (key == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, key)
        }
        val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "languagekey")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "languagevalue")
        // Only the first row is read; since id and key form the primary key, no second row can
        // match.
        val _result: LanguageKeyValue?
        if (_stmt.step()) {
          _result = LanguageKeyValue(_stmt.getText(_columnIndexOfLanguageId),
              _stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfValue))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM languagekeyvalue"
    // One step of the DELETE removes every row for every language inside a write transaction.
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
    /**
     * Returns an empty list, since all three columns are strings that SQLite stores as TEXT
     * without any converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
