package com.p97.base

/**
 * A place of the app's bottom navigation that another screen or a deep link opens.
 */
sealed class DestinationNavEvent {
    /** The offers tab, on the given tab of its own (for example "promos"). */
    data class Offers(val tab: String) : DestinationNavEvent()

    /** The rewards tab. */
    object Rewards : DestinationNavEvent()
}
