package app.store2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json

/** Returns the list stored in this store, or an empty list if the store is empty. */
suspend fun <T> ConfigStore<List<T>>.loadList(): List<T> =
    load() ?: emptyList()

/** Returns a [Flow] of the store's current value, skipping null (not-yet-loaded) entries. */
fun <T> ConfigStore<T>.asFlow(): Flow<T> =
    observe().mapNotNull { it }

/** Replaces the entire stored list with [list]. */
suspend fun <T> ConfigStore<List<T>>.saveItems(list: List<T>) {
    // transform still reads the file first, so observers also get the old value emitted before the
    // new list.
    transform { list }
}

/** Replaces the entries of the stored list that are contained in [list] and appends the rest of [list]. */
suspend fun <T> ConfigStore<List<T>>.replaceItems(list: List<T>) {
    // An equal stored entry, or one stored under the same key (PrimaryKeyed: a box by its id), is
    // removed and the new one appended at the end; for example, stored [a, b, c] with list [b, d]
    // gives [a, c, b, d].
    val keys = list.mapNotNull { (it as? PrimaryKeyed)?.primaryKey }.toSet()
    transform { current ->
        current.orEmpty().filterNot { it in list || (it as? PrimaryKeyed)?.primaryKey?.let { key -> key in keys } == true } + list
    }
}

/** Converts this [FileNameProvider] to its corresponding JSON file name. */
fun FileNameProvider.toJsonFileName(): String = "${fileName.lowercase()}.json"

/** Shared JSON instance with lenient parsing and pretty-printing. */
val lazyDefault = Json {
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
}
