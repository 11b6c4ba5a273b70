package com.p97.authui.p97identity.collectuserdata

/**
 * The private data of a step: each key the step asks for, with its value.
 */
typealias PrivateDataMap = Map<String, Any>
