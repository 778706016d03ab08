/*
 * Gives callers read and update access to one stored NotificationCenterStore value through a
 * ConfigStore that is created on first use.
 */
package app.veltavel

import app.store.NotificationCenterStore
import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.store2.ConfigStore

class RemoteActionRunner : KoinComponent {

    private val remoteClient = lazy(CacheStoreProvider(12, this))

    @Suppress("UNCHECKED_CAST")
    val client: ConfigStore<NotificationCenterStore>
        get() = remoteClient.value as ConfigStore<NotificationCenterStore>

    /**
     * Loads the current value once and passes it, possibly null, to the action, returning whatever
     * the action returns.
     */
    suspend fun <R> readSession(action: (NotificationCenterStore?) -> R): R = action(client.load())

    suspend fun runAction(action: (NotificationCenterStore?) -> NotificationCenterStore?) {
        client.transform { action(it) }
    }
}
