package evretro

import app.delivery.domain.VehicleInfoDomain
import app.domain2.ActDomain
import app.domain2.WaybillDomain

/**
 * What the inspection act (EvreTro) screens observe: the vehicle whose act is being filled in with
 * the draft acts kept so far, the acts already on the waybill, the waybill itself, and whether
 * defects or photos were recorded. Every field may be absent; MappedFlow reads absent flags as
 * false and absent drafts as no photos.
 */
data class EvreTroData(
    val info: Info? = null,
    val acts: List<ActDomain>? = null,
    val waybill: WaybillDomain? = null,
    val hasDefects: Boolean? = null,
    val hasPhotos: Boolean? = null,
) {
    data class Info(
        val vehicleInfo: VehicleInfoDomain? = null,
        val drafts: List<DraftAct>? = null,
    )
}
