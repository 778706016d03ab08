/*
 * CourierTaskRoute with pointID, a LoadOperation and two button flags; it is not @Serializable, so
 * no serializer is generated.
 */
package app.caldarel

import app.cart.model.LoadOperation

data class LorroTraScreen(
    val pointID: String,
    val isActiveBottomButton: Boolean,
    val action: LoadOperation,
    val isVisibleBackButton: Boolean,
) : CourierTaskRoute
