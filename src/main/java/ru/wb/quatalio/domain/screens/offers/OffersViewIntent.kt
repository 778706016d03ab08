/*
 * The offers screen has a single intent, taking the offer tied to a supplier id.
 */
package ru.wb.quatalio.domain.screens.offers

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class OffersViewIntent : ViewIntent() {
    data class OnClickTakeOffer(val supplierId: Long) : OffersViewIntent()
}
