package evretro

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
