/*
 * Serializable seller-task route; startedAt is nullable but, like startNewFlow, has no default.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class SellerTaskAcceptScreen(
    val shipmentId: String,
    val startedAt: Long?,
    val startNewFlow: Boolean,
) : StRoute
