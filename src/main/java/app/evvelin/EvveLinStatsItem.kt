package app.evvelin

import app.store2.StoreItem
import kotlinx.serialization.Serializable

/**
 * Uses the custom serializer so that a default primaryKey round-trips without being stored.
 */
@Serializable(EvveLinStatsItemSerializer::class)
data class EvveLinStatsItem(
    val eventId: Long,
    val lockId: Long,
    val timeOpened: String,
    val deviceId: String,
    val userId: Long,
    val success: Boolean,
    val message: String,
    val primaryKey: String = eventId.toString()
): StoreItem {

    /**
     * The store key is primaryKey, which is the eventId as text unless set otherwise.
     */
    override fun key(): String = primaryKey
}
