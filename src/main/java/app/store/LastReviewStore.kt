/*
 * Holds userId, time, two Int counts and a support review date, with the key defaulting to the
 * decimal userId.
 */
package app.store

import app.store2.StoreEntity
import kotlinx.serialization.Serializable

@Serializable
data class LastReviewStore(
    val userId: Long,
    val time: Long,
    val closeTask: Int,
    val paymentWithdraw: Int,
    val lastSupportReviewDate: Long = 0,
    override val primaryKey: String = userId.toString(),
) : StoreEntity
