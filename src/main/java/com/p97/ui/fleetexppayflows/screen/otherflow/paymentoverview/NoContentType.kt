package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

// Lazy list items carry no content type.
private object NoContentType : (Any?) -> Nothing? {
    /**
     * Every item maps to null, so all items fall under one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
