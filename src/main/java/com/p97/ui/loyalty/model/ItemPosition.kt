package com.p97.ui.loyalty.model

/**
 * Marks where a reward row sits in its group: single, first, middle or last.
 */
enum class ItemPosition {
  SINGLE,
  FIRST,
  MIDDLE,
  LAST
}
