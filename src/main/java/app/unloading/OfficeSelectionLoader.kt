/*
 * Prepares the inputs for CheckinStateLoader and hands its work to the service as a state update.
 * load first clears a saved selected office id that no longer appears in a non-empty office list.
 * It then narrows officeIds to those present in the response and looks up the ready office set for
 * the response id. Finally it passes an update function built from these values to
 * service.updateState, so the per-office computation runs against the state the service supplies.
 */
package app.unloading

import app.checkout.model.DeliveryInfo
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.logistics.entities.OperationStatus
import app.model.BoxModel
import app.model.UserModel
import app.scan5.LoadState as ScanLoadState
import app.settings.ConfigKey
import app.transport2.TransportRequestInfo

internal class OfficeSelectionLoader(
  private val service: ValbeBexService,
) {
  suspend fun load(
    response: DeliveryInfo?,
    items: List<BoxModel>,
    officeIds: List<Int>,
    pickupOption: LoadState,
    deliveryOption: LoadState,
    returnOption: LoadState,
    session: CurrentTask?,
    checkinFlags: Map<Long, Boolean>,
    timeSlot: TransportRequestInfo?,
    profile: UserModel?,
    enabled: Boolean?,
    allowLoad: Boolean,
    config: ScanLoadState,
    autoLoad: Boolean,
    readyMap: Map<OfficeId, Set<OfficeId>>?,
    status: OperationStatus?,
    pendingOption: LoadState,
    showAll: Boolean,
  ) {
    // Only a session of version 2 counts as driving, and a null session gives false.
    val isDriving = session?.version == 2
    val savedId = service.preferences.getLong(ConfigKey.DELIVERY_SC_SC_SELECTED_OFFICE_ID)
    if (savedId != null) {
      val id = savedId
      val offices = response?.offices?.map { it.officeId } ?: emptyList()
      // An empty or missing office list leaves the saved id alone, so the selection survives a
      // response without offices.
      if (offices.isNotEmpty() && id !in offices) {
        service.preferences.setLong(ConfigKey.DELIVERY_SC_SC_SELECTED_OFFICE_ID, null)
      }
    }
    // Keeps the order and duplicates of officeIds and drops ids absent from the response. For
    // example, ids 3 and 9 with offices 3 and 4 give just 3.
    val validOfficeIds = officeIds.filter { id ->
      id in (response?.offices?.map { it.officeId.toInt() } ?: emptyList())
    }
    // Ready ids are keyed by the response's own id, and a null response, null map or missing entry
    // gives an empty set.
    val readyIds = response?.let { readyMap?.get(it.id) } ?: emptySet()
    // A new CheckinStateLoader is built each time this function is invoked.
    val updateFn: suspend (ScToScUnloadingViewState) -> ScToScUnloadingViewState = { state ->
      CheckinStateLoader(
        response = response,
        pickupOption = pickupOption,
        deliveryOption = deliveryOption,
        returnOption = returnOption,
        checkinFlags = checkinFlags,
        timeSlot = timeSlot,
        profile = profile,
        enabled = enabled,
        status = status,
        pendingOption = pendingOption,
        allowLoad = allowLoad,
        config = config,
        autoLoad = autoLoad,
        showAll = showAll,
        items = items,
        officeIds = validOfficeIds,
        readyIds = readyIds,
        isDriving = isDriving,
        session = session,
      ).invoke(state)
    }
    service.updateState(updateFn)
  }
}
