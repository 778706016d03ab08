/*
 * Serializable page of CategoryItem entries, with its offset, count and total paging figures.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesData(
    val categories: List<CategoryItem>,
    val offset: Int,
    val count: Int,
    val total: Int
)
