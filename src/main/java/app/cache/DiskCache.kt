package app.cache

import okio.FileSystem
import okio.Path

/**
 * The image loader's disk cache: at most [maxSize] bytes of entries kept as files in [directory]
 * of [fileSystem]. Made once, lazily, by app.order.request.DescriptorProvider (kind 16), which
 * sizes it from the volume that holds the directory.
 */
class DiskCache(
    val maxSize: Long,
    val fileSystem: FileSystem,
    val directory: Path,
)
