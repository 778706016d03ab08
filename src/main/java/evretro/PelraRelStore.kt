package evretro

import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.VehicleInfoDomain
import app.domain.VehiclePassDomain
import app.domain2.WaybillDomain
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so stored data missing any of them still deserializes.
 */
@Serializable
internal data class PelraRelStore(
    val waybill: WaybillDomain? = null,
    val draftEvreTro: DraftEvreTro? = null,
    val isClosedInfoAboutWaybillAlert: Boolean? = null,
    val isShowedTripOpenStatusSnackBar: Boolean? = null,
    val vehiclePasses: List<VehiclePassDomain>? = null,
)

/**
 * The store with [vehicle]'s draft acts marked filled ([isFilled]) or not; the other acts are kept
 * as they are. A store with no draft acts is kept as it is; a null store becomes an empty one.
 */
internal fun PelraRelStore?.withVehicleCompleted(vehicle: VehicleInfoDomain, isFilled: Boolean): PelraRelStore {
    val store = this ?: return PelraRelStore()
    val draft = store.draftEvreTro ?: return store
    val acts = draft.draftActs ?: return store
    return store.copy(draftEvreTro = draft.copy(draftActs = acts.map { act ->
        if (act.vehicleInfo?.vehicleId == vehicle.vehicleId) act.copy(isFilled = isFilled) else act
    }))
}

/**
 * The store with the check of [check]'s id and type selected ([isSelected]) or not in [vehicle]'s
 * draft acts, as app/navigation5/ActionDispatcher case 4 (R8) writes it: other acts and checks
 * keep their order and values, a matching act with no checks keeps none. A store with no draft
 * acts is kept as it is; a null store becomes an empty one.
 */
internal fun PelraRelStore?.withCheck(vehicle: VehicleInfoDomain, check: EvreTroCheckDomain, isSelected: Boolean): PelraRelStore {
    val store = this ?: return PelraRelStore()
    val draft = store.draftEvreTro ?: return store
    val acts = draft.draftActs ?: return store
    return store.copy(draftEvreTro = draft.copy(draftActs = acts.map { act ->
        if (act.vehicleInfo?.vehicleId != vehicle.vehicleId) act
        else act.copy(checks = act.checks?.map { if (it.checkId == check.checkId && it.checkType == check.checkType) it.copy(isSelected = isSelected) else it })
    }))
}

/**
 * The store with the photo [fileName] dropped from every draft act's captured and defect photos.
 */
internal fun PelraRelStore.withoutPhoto(fileName: String): PelraRelStore {
    val draft = draftEvreTro ?: return this
    return copy(draftEvreTro = draft.copy(draftActs = draft.draftActs?.map { act ->
        act.copy(capturedPhotos = act.capturedPhotos?.minus(fileName), latestEvreTroDefectPhotos = act.latestEvreTroDefectPhotos?.minus(fileName))
    }))
}
