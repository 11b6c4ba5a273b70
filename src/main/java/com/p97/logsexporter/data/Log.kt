package com.p97.logsexporter.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One logged server call (or crash, method CRASHLOG), for the logs that the user can export.
 */
@Entity(tableName = "logs")
data class Log(
    @PrimaryKey
    val logId: Long,
    val url: String,
    val date: String,
    val method: String,
    val headers: String,
    val code: String,
    val requestBody: String,
    val responseBody: String,
    val duration: String = "",
    val startDate: String = "",
    val endDate: String = ""
)
