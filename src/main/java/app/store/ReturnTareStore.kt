/*
 * Holds a serializable snapshot of return-box lists, tare counts and an optional sync status, with
 * the primary key defaulting to srcOfficeId written as a string unless another is given.
 */
package app.store

import app.cart.model.SyncStatus
import app.store2.PrimaryKeyHolder
import kotlinx.serialization.Serializable

@Serializable
data class ReturnTareStore(
    val isReturnRequired: Boolean,
    val returnBoxesTypes: List<String>,
    val returnBoxesIds: List<Long>,
    val srcOfficeId: Long,
    val tareCount: Int,
    val minTareCount: Int,
    val lastUpdatedAt: Long,
    val normCountState: SyncStatus?,
    val requireTareCount: Int?,
    override val primaryKey: String = srcOfficeId.toString(),
) : PrimaryKeyHolder
