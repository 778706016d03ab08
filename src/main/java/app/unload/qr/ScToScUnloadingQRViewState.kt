/*
 * Immutable state of the sorting-centre unloading QR screen, replaced through copy in the view
 * model's updateState lambdas.
 */
package app.unload.qr

import app.core.coroutines.ViewState
import route.RouteInfo
import app.cart.model.EmptyRoute
import app.cart.model.WarehouseItem

/**
 * Defaults show gate "0", no QR and no spinner, and warehouse starts as EmptyRoute.EMPTY even
 * though it is nullable.
 */
data class ScToScUnloadingQRViewState constructor(
    val gateNumber: String = "0",
    val deliveryNumber: Long = 0L,
    val qrBase64: String? = null,
    val progressQr: Boolean = false,
    val warehouse: WarehouseItem? = EmptyRoute.EMPTY,
    val routesId: List<RouteInfo> = emptyList(),
    val showScanStaffQrButton: Boolean = true,
    val container: String = "",
    val date: String = "",
) : ViewState
