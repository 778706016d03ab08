package app.diskcache

import app.cache4.CacheStorage
import okio.FileSystem
import okio.Path

/**
 * A cache storage on disk: the file system it writes through and its cache directory, which is
 * made on first use (see app.diskcache2.DiskCacheInitializer).
 */
class DiskCacheStorage : CacheStorage {
    lateinit var fileSystem: FileSystem
    lateinit var cache: Lazy<Path>
}
