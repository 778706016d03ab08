/*
 * Records lock-opening events as stats items in a list store, reads them back, reports whether any
 * exist, and deletes chosen ones. Event ids come from the number of records already stored. Device
 * and user ids come from SettingsStore, which is resolved through Koin on first use.
 */
package app.talmevia

import app.evvelin.EvveLinStatsItem
import app.logging.Log2
import app.settings.ConfigKey
import app.store2.loadList
import app.store2.replaceItems
import app.store2.saveItems
import app.store2.ConfigStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import settings.SettingsStore

class TalmeViaService : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    private val clientLazy = lazy { CacheStoreProvider(1, this).invoke() as ConfigStore<List<EvveLinStatsItem>> }
    private val client by clientLazy

    /**
     * Resolved once from Koin under a lock, then reused.
     */
    private val userSingleton by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SettingsStore>() }

    suspend fun syncTalmeVia(lockId: Long, timeOpened: String, success: Boolean, message: String?) {
        // The current number of stored records becomes the id of the new one
        val lastId = client.load()?.size?.toLong() ?: 0L
        client.replaceItems(
            listOf(
                EvveLinStatsItem(
                    eventId = lastId,
                    lockId = lockId,
                    timeOpened = timeOpened,
                    deviceId = userSingleton.deviceId,
                    userId = userSingleton.getLong(ConfigKey.ID_USER) ?: 0L,
                    success = success,
                    message = message.orEmpty()
                )
            )
        )
    }

    suspend fun loadStats(): List<EvveLinStatsItem> {
        // Any exception while loading or copying is logged and turned into an empty list, so
        // callers cannot tell a failure apart from having no stats.
        return try {
            // Each stored record is copied field by field into a new EvveLinStatsItem.
            client.loadList().map {
                EvveLinStatsItem(
                    eventId = it.eventId,
                    lockId = it.lockId,
                    timeOpened = it.timeOpened,
                    deviceId = it.deviceId,
                    userId = it.userId,
                    success = it.success,
                    message = it.message
                )
            }
        } catch (e: Exception) {
            Log2.debug("EvveLinStatsService error: ${e.message}")
            emptyList()
        }
    }

    suspend fun hasLocks(): Boolean {
        // This uses the same count syncTalmeVia turns into ids, so zero stored records means
        // false.
        val recordCount = client.load()?.size?.toLong() ?: 0L
        return recordCount > 0L
    }

    suspend fun removeStatsByIds(ids: List<String>) {
        // An empty id list leaves the store untouched.
        if (ids.isEmpty()) return

        val idsToRemove = ids.toSet()
        val filteredItems = client.loadList()
            .filterNot { it.timeOpened in idsToRemove }

        // The store is cleared and then written with only the surviving items.
        client.reset()
        client.saveItems(filteredItems)
    }
}
