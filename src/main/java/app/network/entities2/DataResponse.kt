/*
 * Serializable envelope with an optional success flag and payload; absent keys decode to null.
 */
package app.network.entities2

import kotlinx.serialization.Serializable

@Serializable
data class DataResponse<T>(
    val success: Boolean? = null,
    val data: T? = null,
)
