/*
 * Serializable category holding SubcategoryItem children and string lists; no property has a
 * default, so decoding needs every key.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class CategoryItem(
    val slug: String,
    val name: String,
    val deprecated: Boolean,
    val subcategories: List<SubcategoryItem>,
    val isGroupAlias: Boolean,
    val groupAlias: List<String>,
    val creationBlocked: List<String>
)
