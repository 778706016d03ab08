/*
 * Defines the click intents of a basket bottom sheet as a sealed set of singleton ViewIntent
 * objects, so a when over them can be exhaustive without an else branch.
 */
package ru.wb.quatalio.domain.entities.components.wbBottomSheet

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class WBBasketBottomSheetViewIntent: ViewIntent() {
    data object OnClickGetOffer: WBBasketBottomSheetViewIntent()

    data object OnClickCheckOffers: WBBasketBottomSheetViewIntent()

    data object OnClickCheckVerification: WBBasketBottomSheetViewIntent()

    data object OnClickUpdateDocuments: WBBasketBottomSheetViewIntent()

    data object OnClickHideBasketBottomBar: WBBasketBottomSheetViewIntent()
}
