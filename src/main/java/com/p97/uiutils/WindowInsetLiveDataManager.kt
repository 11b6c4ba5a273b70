package com.p97.uiutils

/**
 * The system window insets that binding layouts read (the insets variable).
 */
class WindowInsetLiveDataManager {
    data class InsetData(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
