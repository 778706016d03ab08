/*
 * Generic wrapper that decodes a payload nested under the data key, null when missing.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class DataResponse<T>(
    val data: T? = null,
)
