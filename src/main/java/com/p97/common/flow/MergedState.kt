package com.p97.common.flow

/**
 * Private to this file, so only code here can use these states.
 */
private enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
