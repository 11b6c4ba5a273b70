package com.p97.loyalty.businessobjects

/**
 * The card number lengths that one loyalty card pattern accepts.
 */
class LoyaltyPatternMatcher(val lenght: Array<Int>)
