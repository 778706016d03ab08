/*
 * View state with a required title, QR string and reserved box count; subtitle, gate and address
 * may be null.
 */
package app.warehouse.qr

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo

data class WarehouseDynamicQrBSViewState(
    val title: DeliveryInfo,
    val subtitle: String?,
    val gate: String?,
    val qrBase64: String,
    val warehouseAddress: String?,
    val reservedBoxesCount: Int
) : ViewState
