/*
 * CourierTaskRoute with pointID, a LoadOperation and isActiveBottomButton; lacking @Serializable,
 * it has no generated serializer.
 */
package app.caldarel

import app.cart.model.LoadOperation

data class PackagesScreen(
    val pointID: String,
    val action: LoadOperation,
    val isActiveBottomButton: Boolean,
) : CourierTaskRoute
