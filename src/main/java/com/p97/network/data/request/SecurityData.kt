package com.p97.network.data.request

/**
 * The security data of a loyalty card request; the cards added this way carry none.
 */
class SecurityData
