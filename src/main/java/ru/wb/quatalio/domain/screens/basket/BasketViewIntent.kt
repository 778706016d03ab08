/*
 * Basket screen intents, all with the inherited Sync strategy; the delete and count-edit intents
 * carry a Long id, and the count edit also carries the new box count.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class BasketViewIntent : ViewIntent() {
    data object OnclickOffers : BasketViewIntent()
    data object OnClickClearBasket : BasketViewIntent()
    data object OnClickTakeTheTask : BasketViewIntent()
    data class OnClickDeleteOfficeFromBasket(val id: Long) : BasketViewIntent()
    data class OnClickEditingFinishedCount(val id: Long, val newSelectedBoxes: Int) : BasketViewIntent()
}
