package app.repository

import app.courier.data.ClientCommentsData
import app.courier.data.CourierTaskData
import app.coroutine8.PhotoUtils
import app.filecache.DocumentFileStore
import app.store2.ConfigStore
import app.store2.lazyDefault
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import okio.Path.Companion.toPath
import storage.StoreFile

/**
 * The stored courier task; a missing file reads as an empty task, so an edit starts from it
 * instead of failing.
 */
class CourierTaskStore(private val store: ConfigStore<CourierTaskData>) {
    fun observe(): Flow<CourierTaskData> = store.observe().map { it ?: CourierTaskData() }

    suspend fun load(): CourierTaskData? = store.load()

    suspend fun transform(fn: (CourierTaskData) -> CourierTaskData) = store.transform { fn(it ?: CourierTaskData()) }
}

// Both files sit in the "store" folder of the store directory, written through a ".temp" sibling.
private fun <T> storeFile(context: DocumentFileStore, fileName: String, serializer: KSerializer<T>): StoreFile<T> {
    val dir = context.basePath(DiagnosticTarget.STORE)
    val path = dir.toPath() / "store" / fileName
    return StoreFile(path, dir, PhotoUtils.withSuffix(path, ".temp"), lazyDefault, serializer)
}

internal fun connect(context: DocumentFileStore): CourierTaskStore =
    CourierTaskStore(ConfigStore(storeFile(context, "courier_task.json", CourierTaskData.serializer())))

internal fun connect2(context: DocumentFileStore): ConfigStore<ClientCommentsData> =
    ConfigStore(storeFile(context, "client_comments.json", ClientCommentsData.serializer()))
