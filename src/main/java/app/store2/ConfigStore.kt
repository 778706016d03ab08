package app.store2

import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.buffer
import storage.StoreFile

/**
 * A thin, concurrency-safe persistence facade for a StoreFile:
 * - State is owned by a single authority: the file on disk.
 * - Mutations are serialized with a Mutex to avoid lost updates.
 * - Reactive consumers can observe a unified Flow<T?> that updates after
 *   every load and write. Reads always hit the file.
 *
 * Note: Loads emit to the same Flow. If the file is missing or invalid → emits and returns null.
 */
class ConfigStore<T>(private val source: StoreFile<T>) {

    private val writeMutex = Mutex()
    private val _changes = MutableStateFlow<T?>(null)

    /**
     * Returns a unified stream that emits the latest value after loads/updates/resets.
     * The store is loaded when collection starts.
     */
    fun observe(): Flow<T?> = _changes.onStart { load() }

    /**
     * Load + deserialize T from disk.
     * Returns null if the file is missing/unreadable/parse error and updates the Flow accordingly.
     * Runs on Dispatchers.IO.
     * Serialized with the same mutex as updates → consistent view.
     */
    suspend fun load(): T? = writeMutex.withLock {
        withContext(Dispatchers.IO) {
            val value = readSource()
            // A MutableStateFlow skips a value equal to the current one, so collectors see only
            // real changes.
            _changes.emit(value) // Track what we loaded
            value
        }
    }

    /**
     * Loads the current value from disk, applies the transformation function,
     * and writes the result back atomically (prevents lost updates).
     * Both the loaded and the transformed value are emitted to the Flow.
     *
     * CAUTION: Trust fun to be not expensive and not call other store methods!
     *
     * @param fn A function that takes the current value (or null) and returns the new value
     */
    suspend fun transform(fn: (T?) -> T?) {
        writeMutex.withLock {
            // Reading and writing under one lock means no update can slip in between the read and
            // the write, so concurrent transforms never lose each other's changes.
            val currentValue = withContext(Dispatchers.IO) {
                val value = readSource()
                _changes.emit(value)
                value
            }
            // fn runs while the mutex is held; calling load, update or transform from inside it
            // would wait on the same non-reentrant Mutex forever.
            val newValue = fn(currentValue)
            withContext(Dispatchers.IO) {
                source.write(newValue)
                _changes.emit(newValue)
            }
        }
    }

    /**
     * Serialize T and overwrite the file.
     * Serialized via mutex to prevent concurrent writes clobbering each other.
     * Runs on Dispatchers.IO.
     */
    suspend fun update(value: T?) {
        writeMutex.withLock {
            withContext(Dispatchers.IO) {
                source.write(value)
                _changes.emit(value)
            }
        }
    }

    /**
     * Reset the store, overwrite the file.
     */
    suspend fun reset() {
        update(null)
        // update has already emitted null, so this emit is skipped by the StateFlow as a
        // duplicate.
        _changes.emit(null)
    }

    /**
     * Reads and deserialises the source; returns null on a missing file, blank content or any error.
     * On errors other than a missing file the file is deleted.
     */
    private suspend fun readSource(): T? {
        val path = source.path

        return try {
            FileSystem.SYSTEM.source(path).buffer().use { reader ->
                val serializerString = reader.readUtf8()

                // A blank file counts as empty rather than a parse error, so it yields null
                // without deleting the file.
                if (serializerString.isBlank()) return null

                source.codec.decodeFromString(source.serializer, serializerString)
            }
        } catch (e: Exception) {
            // A missing file is the normal empty state; any other failure, such as unreadable or
            // undecodable content, deletes the file so the next read starts empty.
            if (e !is FileNotFoundException) {
                FileSystem.SYSTEM.delete(path, false)
            }
            null
        }
    }
}
