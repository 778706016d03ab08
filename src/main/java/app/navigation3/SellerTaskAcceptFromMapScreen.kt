/*
 * Serializable StRoute destination carrying a shipment id and a driver id, both strings.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class SellerTaskAcceptFromMapScreen(
    val shipmentId: String,
    val driverId: String
) : StRoute
