/*
 * Serializable response wrapper that pairs a success flag with a single CategoriesData payload.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class Categories (
    val success: Boolean,
    val data: CategoriesData
)
