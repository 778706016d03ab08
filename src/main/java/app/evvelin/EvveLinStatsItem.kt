package app.evvelin

import app.store2.StoreItem
import kotlinx.serialization.Serializable

/**
 * A default primaryKey round-trips without being stored (the plugin leaves out default values).
 */
@Serializable
data class EvveLinStatsItem(
    val eventId: Long,
    val lockId: Long,
    val timeOpened: String,
    val deviceId: String,
    val userId: Long,
    val success: Boolean,
    val message: String,
    override val primaryKey: String = eventId.toString()
): StoreItem {

    /**
     * The store key is primaryKey, which is the eventId as text unless set otherwise.
     */
    fun key(): String = primaryKey
}
