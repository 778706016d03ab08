package app.diskcache2

import app.diskcache.DiskCacheStorage
import kotlin.coroutines.CoroutineContext
import okio.Path

/**
 * Makes [storage]'s cache directory [directory] through its file system on first use and gives it
 * back (the [dispatcher] and [kind] are what ResponseMapper kind 6 hands on; nothing here reads them).
 */
class DiskCacheInitializer(
    private val storage: DiskCacheStorage,
    private val directory: Path,
    private val dispatcher: CoroutineContext,
    private val kind: Int,
) : () -> Path {
    override fun invoke(): Path {
        storage.fileSystem.createDirectories(directory)
        return directory
    }
}
