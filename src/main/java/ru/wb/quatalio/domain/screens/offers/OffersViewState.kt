/*
 * Offers screen state: a progress flag, the offer list, and an optional current offer paired with
 * its supplier status, null by default.
 */
package ru.wb.quatalio.domain.screens.offers

import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus
import ru.wb.quatalio.domain.screens.base.ViewState

data class OffersViewState(
    val isProgress: Boolean = false,
    val currentOfferInfo: Pair<OffersInfoSupplierStatus, OffersInfo>? = null,
    val items: List<OffersInfo> = emptyList()
) : ViewState
