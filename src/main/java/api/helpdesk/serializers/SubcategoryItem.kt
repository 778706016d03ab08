/*
 * Serializable subcategory with slug, name, deprecation flag, placeholder text and its own
 * SubcategoryTheme list.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SubcategoryItem(
    val slug: String,
    val deprecated: Boolean,
    val name: String,
    val placeholder: String,
    val themes: List<SubcategoryTheme>
)
