/*
 * Turns a per-prompt content-type function into an index-based one by applying it to the prompt at
 * that index in items.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

private class ItemContentTypeLookup(
    private val contentType: (PromptUI) -> Any?,
    private val items: List<PromptUI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
