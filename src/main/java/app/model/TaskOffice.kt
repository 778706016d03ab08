package app.model

import kotlinx.serialization.Serializable

/**
 * Serializable with no defaults or nullable fields, so every value is always set.
 */
@Serializable
data class TaskOffice(
    val id: Long,
    val name: String,
    val city: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
)
