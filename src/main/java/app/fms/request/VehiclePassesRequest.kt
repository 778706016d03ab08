/*
 * Top-level body that nests PassesStatusData under a required data field.
 */
package app.fms.request

import kotlinx.serialization.Serializable

@Serializable
data class VehiclePassesRequest (
    val data: PassesStatusData
)
