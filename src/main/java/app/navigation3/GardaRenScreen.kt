/*
 * Serializable SupportRoute destination carrying a view-model key string and a TaskType category.
 */
package app.navigation3

import app.cart.model.TaskType
import kotlinx.serialization.Serializable

@Serializable
data class GardaRenScreen(
    val forResultViewModelKey: String,
    val category: TaskType
) : SupportRoute
