/*
 * Serializable leaf of the category tree, holding just a theme's slug and name.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SubcategoryTheme(
    val slug: String,
    val name: String
)
