/*
 * The Room DAO of the logs table. insert replaces a row with the same logId, reads return all logs
 * or the newest ones first by logId, and deletes clear everything or drop the older logs.
 */
package com.p97.logsexporter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogsDAO {

    @Query("SELECT * FROM logs")
    fun getAll(): List<Log>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: Log)

    /**
     * For example, a limit of 3 gives the three highest logIds, the highest first.
     */
    @Query("SELECT * FROM logs ORDER BY logId DESC LIMIT :limit")
    fun getLimitedQuantityOfLogs(limit: Int): List<Log>

    @Query("DELETE FROM logs")
    fun deleteAllLogs()

    /**
     * Deletes the logs older than the given one.
     */
    @Query("DELETE FROM logs WHERE (logId < :startLogId)")
    fun deleteLogs(startLogId: Long)
}
