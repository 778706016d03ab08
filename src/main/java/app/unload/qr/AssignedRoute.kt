package app.unload.qr

import app.checkout.model.DeliveryInfo
import app.request2.SyncRepository
import app.veltavel.CashOrderSyncer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The delivery of the route assigned to the driver: the stored delivery each time it changes, from
 * the moment there is one.
 */
internal fun SyncRepository.waitForAssignedRoute(): Flow<DeliveryInfo> =
    getKoin().get<CashOrderSyncer>().observeState().filterNotNull()
