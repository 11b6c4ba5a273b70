/*
 * Room entity for one known language, keyed by languageId; isDefault, version and selectionTime
 * are nullable, so a row may lack them.
 */
package com.p97.i18n.data.languages

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@Entity
class LanguageTable(

    @PrimaryKey
    var languageId: String,
    var languageName: String,
    var isDefault: Boolean?,
    var version: Long?,
    var selectionTime: Long?
) : Serializable, Parcelable
