/*
 * Turns one combination of screen inputs into screen state. It keeps the QR data only if it is
 * relevant to this route and point, builds the QR content from the seed, update period and
 * payload, caches it, and publishes the state. Each refresh writes timestamped data back into the
 * shared holder. That holder is one of the inputs combined upstream, so the next sync runs from
 * it.
 */
package app.tasks4

import app.courier.model.PayloadData
import app.courier.model.RoutePointAction
import app.caldarel.WarehouseDynamicQRScreenState
import app.delivery.DynamicQrData
import app.delivery.WarehouseDynamicQrCache
import app.ui4.ResultState
import kotlinx.coroutines.delay
import app.cart.model.Route
import app.cart.model.RoutePoint
import numbers.orZero
import qrcode.buildQrContent
import qrstate.DynamicQrHolder
import qrutils.isQrDataRelevant

suspend fun syncRouteSuspendLambda(
  _this_: WarehouseDynamicQRViewModel,
  action: RoutePointAction,
  isLoading: Boolean,
  isRejecting: Boolean,
  pendingItem: DynamicQrData?,
  routePoints: Route?,
  state: ResultState?,
) {
  val navArgs = _this_.navArgs
  val qrData = if (isQrDataRelevant(pendingItem, routePoints?.id, navArgs.routePointId, _this_.qrSettings)) {
    pendingItem
  } else {
    null
  }
  var uploadKey: String? = null
  if (qrData != null) {
    val payload = qrData.payload
    uploadKey = buildQrContent(
      qrData.seed,
      qrData.qrUpdPeriod,
      PayloadData(shipmentId = payload.shipmentId, routePointId = payload.routePointId, action = action),
    )
    // A blank content string counts as none, so nothing is cached and no refresh is scheduled.
    if (uploadKey.isBlank()) uploadKey = null
  }
  // Stays null if the route, shipment or points are missing, or if no point has the navigation
  // route point id. The cache then stores null name and address and zero packages.
  val matchedItem: RoutePoint? = routePoints?.shipment?.points?.firstOrNull { it.id == navArgs.routePointId }
  if (qrData != null && uploadKey != null) {
    val payload = qrData.payload
    val cache = WarehouseDynamicQrCache(
      qrData.seed,
      qrData.qrUpdPeriod,
      payload.shipmentId,
      payload.routePointId,
      action.toString(),
      qrData.gate,
      matchedItem?.point?.name,
      matchedItem?.point?.address,
      matchedItem?.packages?.size.orZero(),
    )
    _this_.routeRepository.saveQrCache(cache)
  }
  _this_.updateState(WarehouseDynamicQRScreenState(isLoading, isRejecting, state, matchedItem, qrData, uploadKey, null))
  if (qrData == null || uploadKey == null || isRejecting) return
  // After one refresh period, replace the shared QR data unless it was changed meanwhile
  delay(qrData.qrUpdPeriod)
  val current = DynamicQrHolder.current
  val now = _this_.timeProvider.now()
  current.compareAndSet(qrData, DynamicQrData(qrData.qrUpdPeriod, now, qrData.seed, qrData.payload, qrData.gate))
}
