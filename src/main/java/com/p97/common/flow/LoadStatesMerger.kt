/*
 * Turns a stream of combined paging load states into one stream of merged load states, starting
 * with a not-loading value.
 */
package com.p97.common.flow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    // Each collection path gets its own merger, whose fields carry the state from one emission to
    // the next.
    val merger = LoadStatesMerger()
    return scan(merger.toLoadStates()) { _, combinedLoadStates ->
        merger.updateFromCombinedLoadStates(combinedLoadStates)
        merger.toLoadStates()
    }
}
