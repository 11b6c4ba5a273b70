package com.p97.qsr.network.response

/** One of the store's menus (a category such as drinks), opened by its key. */
data class AvailableMenu(val key: String, val name: String?)
