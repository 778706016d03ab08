package app.scan.unloading

import app.core.coroutines.UiAction

/**
 * The client unloading scan's buttons (as app.ui.delivery.RouteCallback sends them).
 */

/** Confirms the unloading: the photos are attached to the package. */
object ConfirmUnloadRequest : UiAction

/** Leaves the scan: the shipment is loaded again and the client's point shows. */
object CancelScanRequest : UiAction

/** Opens the point's packages to unload. */
object ReturnToScanRequest : UiAction
