/*
 * Merges the source's and the remote mediator's paging load states into one set of refresh,
 * prepend and append states. Each direction runs the same small state machine, whose current step
 * lives in a private field next to the last state it reported. Callers pass each new
 * CombinedLoadStates to updateFromCombinedLoadStates, then read the result with toLoadStates.
 */
package com.p97.common.flow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

private enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}

/**
 * Merges the source's and the remote mediator's load states into one, so that a list shows loading
 * until the remote load has also reached the source, and the first error of either.
 */
internal class LoadStatesMerger {
    /**
     * All three start as not loading with more pages available, so a read before any update
     * reports idle.
     */
    private var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    /**
     * The machine's current step for each direction, kept between calls because the next result
     * depends on it.
     */
    private var refreshState = MergedState.NOT_LOADING
    private var prependState = MergedState.NOT_LOADING
    private var appendState = MergedState.NOT_LOADING

    fun toLoadStates() = LoadStates(refresh = refresh, prepend = prepend, append = append)

    fun updateFromCombinedLoadStates(combinedLoadStates: CombinedLoadStates) {
        val sourceRefresh = combinedLoadStates.source.refresh
        val mediator = combinedLoadStates.mediator
        // Refresh passes the source refresh twice; prepend and append pass it as well, because
        // with a mediator, completion in every direction is judged by the source refresh.
        next(sourceRefresh, sourceRefresh, mediator?.refresh, refreshState).let { (state, merged) ->
            refresh = state
            refreshState = merged
        }
        next(sourceRefresh, combinedLoadStates.source.prepend, mediator?.prepend, prependState).let { (state, merged) ->
            prepend = state
            prependState = merged
        }
        next(sourceRefresh, combinedLoadStates.source.append, mediator?.append, appendState).let { (state, merged) ->
            append = state
            appendState = merged
        }
    }

    private fun next(
        sourceRefresh: LoadState,
        sourceState: LoadState,
        remoteState: LoadState?,
        current: MergedState
    ): Pair<LoadState, MergedState> {
        // Without a mediator, the source's own state for this direction passes straight through,
        // and the step is set to match it.
        if (remoteState == null) {
            return sourceState to when (sourceState) {
                is LoadState.NotLoading -> MergedState.NOT_LOADING
                is LoadState.Loading -> MergedState.SOURCE_LOADING
                is LoadState.Error -> MergedState.SOURCE_ERROR
            }
        }
        return when (current) {
            // Trace: the remote goes Loading, so the result is Loading and REMOTE_STARTED; the
            // remote finishes, but Loading is kept until the source refresh shows Loading, which
            // moves the step to SOURCE_LOADING.
            MergedState.NOT_LOADING ->
                if (remoteState is LoadState.Loading) LoadState.Loading to MergedState.REMOTE_STARTED
                else remoteState to MergedState.NOT_LOADING
            MergedState.REMOTE_STARTED -> when {
                remoteState is LoadState.Error -> remoteState to MergedState.REMOTE_ERROR
                // Once the remote has started, Loading is reported even if the remote has already
                // finished, until the source is seen refreshing.
                sourceRefresh is LoadState.Loading -> LoadState.Loading to MergedState.SOURCE_LOADING
                else -> LoadState.Loading to MergedState.REMOTE_STARTED
            }
            // Any non-error remote state goes back to REMOTE_STARTED, so the source must load
            // again before the list shows idle.
            MergedState.REMOTE_ERROR ->
                if (remoteState is LoadState.Error) remoteState to MergedState.REMOTE_ERROR
                else LoadState.Loading to MergedState.REMOTE_STARTED
            MergedState.SOURCE_LOADING -> when {
                // A source error is checked before a remote error, so when both fail the source's
                // error is shown.
                sourceRefresh is LoadState.Error -> sourceRefresh to MergedState.SOURCE_ERROR
                remoteState is LoadState.Error -> remoteState to MergedState.REMOTE_ERROR
                // The source has caught up, so idle is reported, with the end-of-pagination flag
                // taken from the remote.
                sourceRefresh is LoadState.NotLoading ->
                    LoadState.NotLoading(remoteState.endOfPaginationReached) to MergedState.NOT_LOADING
                else -> LoadState.Loading to MergedState.SOURCE_LOADING
            }
            // When the source error clears, its current state is passed on and the machine resets
            // to NOT_LOADING.
            MergedState.SOURCE_ERROR ->
                if (sourceRefresh is LoadState.Error) sourceRefresh to MergedState.SOURCE_ERROR
                else sourceRefresh to MergedState.NOT_LOADING
        }
    }
}
