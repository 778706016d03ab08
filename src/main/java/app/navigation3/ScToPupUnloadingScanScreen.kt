package app.navigation3

import app.cart.model.OfficeCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SC-to-PUP unloading scan of a pick-up point: the unloading, the waybill (prileria) and
 * route, the office, whether the unloading is done, whether the office is a pick-up point, its
 * category and its box count; whether each scan needs the network at once (requiresConnection)
 * and whether the scan skips the delivery's checks (skipValidation), both off unless the pusher
 * sets them (PupUnloadScanViewModel reads them; guess: no pusher of the tree sets them); whether
 * the run is by air (isAvia), off unless the pusher sets it (guess: the location QR screen passes
 * its own isAvia on, as NorvifenSyncContinuation's form of this route carries one; nothing reads it).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupUnloadingScanScreen")
data class ScToPupUnloadingScanScreen(
    val unloadingId: Long,
    val prileriaId: Long,
    val routeId: Long?,
    val officeId: Long,
    val isCompleted: Boolean,
    val isPup: Boolean,
    val officeCategory: OfficeCategory?,
    val boxCount: Int,
    val requiresConnection: Boolean = false,
    val skipValidation: Boolean = false,
    val isAvia: Boolean = false,
) : BrivoDexRoute
