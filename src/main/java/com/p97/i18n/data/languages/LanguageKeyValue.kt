/*
 * Room entity holding one translated string, a value under a key for one language. The composite
 * primary key of languageId and languagekey allows only one value per key per language.
 */
package com.p97.i18n.data.languages

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@Entity(tableName = "languagekeyvalue", primaryKeys = ["languageId", "languagekey"])
data class LanguageKeyValue(
    @NonNull
    var languageId: String,
    @NonNull
    @ColumnInfo(name = "languagekey")
    var key: String,
    @NonNull
    @ColumnInfo(name = "languagevalue")
    var value: String
) : Serializable, Parcelable
