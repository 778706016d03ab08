package app.cache2

import app.cache4.CacheStorage

/**
 * A cache's set-up: the storage it keeps entries in (ResponseMapper kind 6 sets the disk storage,
 * or the empty one when the app has no cache directory).
 */
class CacheConfig {
    var storage: CacheStorage = CacheStorage.Empty
}
