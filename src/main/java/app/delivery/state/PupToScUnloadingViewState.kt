/*
 * Describes one immutable snapshot of the unloading screen; every field is a read-only value, so
 * any change means building a new instance.
 */
package app.delivery.state

import app.core.coroutines.ViewState
import app.items.ReturnTaresItemState
import office.OfficeAction
import office.OfficeCardItem.Empty
import office.OfficeCardItem

/**
 * Every field has a default, so a no-argument instance starts with deliveryId 0, no warehouse,
 * tares or dialog, and every flag false.
 */
data class PupToScUnloadingViewState(
    val deliveryId: Long = 0,
    val route: String? = null,
    val totalPrice: String? = null,
    val progressType: OfficeCardItem = Empty,
    val warehouse: ReturnWarehouse? = null,
    val tares: List<ReturnTaresItemState> = emptyList(),
    val bottomSheetDialog: OfficeAction? = null,
    val geoErrorInputCode: String = "",
    val surveyVersion: Int = 0,
    val showQRButton: Boolean = false,
    val showReturnOnboardingBS: String? = null,
    val isShowTnButton : Boolean = false,
    val isShowEpdQrButton : Boolean = false,
    val isEpdQRLoading : Boolean = false,
    val isUnloadLoading : Boolean = false
) : ViewState
