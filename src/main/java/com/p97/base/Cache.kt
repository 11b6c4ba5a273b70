package com.p97.base

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The repositories' in-memory cache of server answers, by key, until it is cleaned (for example on
 * logout).
 */
class Cache {

    private val entries = ConcurrentHashMap<String, Any>()
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getCached(key: String): T? = mutex.withLock { entries[key] as T? }

    fun setCached(key: String, value: Any) {
        entries[key] = value
    }

    /**
     * The cached value, or else block's result, which is kept when it is not null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> cached(key: String, block: suspend () -> T): T = mutex.withLock {
        (entries[key] as T?) ?: block().also { value -> if (value != null) entries[key] = value }
    }

    fun cleanCacheEntry(key: String) {
        entries.remove(key)
    }

    fun cleanCache() {
        entries.clear()
    }
}
