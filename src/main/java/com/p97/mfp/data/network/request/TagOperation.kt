/*
 * Pairs each tag operation with an operation label and an action string.
 */
package com.p97.mfp.data.network.request

enum class TagOperation(val operation: String, val action: String) {
    ADD("Add", "add_tags_action"),
    REMOVE("Remove", "remove_tags_action")
}
