package storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

/**
 * One stored value of type T, kept as JSON in the file at path under dir (see ConfigStore, which
 * reads it). A write goes to tempPath first and then replaces path, so a reader never sees half a
 * file; writing null deletes the file.
 */
class StoreFile<T>(
    val path: Path,
    val dir: String,
    val tempPath: Path,
    val codec: Json,
    val serializer: KSerializer<T>,
) {
    fun write(value: T?) {
        val fs = FileSystem.SYSTEM
        if (value == null) {
            fs.delete(path, false)
            return
        }
        path.parent?.let { fs.createDirectories(it) } ?: fs.createDirectories(dir.toPath())
        fs.sink(tempPath).buffer().use { it.writeUtf8(codec.encodeToString(serializer, value)) }
        fs.atomicMove(tempPath, path)
    }
}
