package qrdata

import app.delivery.WarehouseDynamicQrCache
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The courier's warehouse dynamic QR last created (AppUtils.createQrCode, the create-qr answer):
 * WarehouseDynamicQRViewModel shows it and lets the loading go on only while it is the QR of the
 * shipment, warehouse point and action at hand (ActionList.canRequestQr).
 */
object QrDataHolder {
    val dynamicQrData = MutableStateFlow<WarehouseDynamicQrCache?>(null)
}
