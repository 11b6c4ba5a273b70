/*
 * Turns a per-prompt key function into an index-based one; the index must lie within items.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

private class ItemKeyLookup(
    private val key: (PromptUI) -> Any,
    private val items: List<PromptUI>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
