package app.model

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper whose only field, name, may be null.
 */
@Serializable
data class CompanyName(
    val name: String?
)
