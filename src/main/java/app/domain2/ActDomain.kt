package app.domain2

import app.delivery.domain.EvreTroCheckDomain as CheckData
import app.delivery.domain.SignatureDomain as ActSignatureDomain
import app.delivery.domain.VehicleInfoDomain
import app.domain2.VehiclePhotoUrlDomain as ActPhotoDomain
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a partial payload still decodes.
 */
@Serializable
data class ActDomain(
    val actId: Long? = null,
    val vehicleInfo: VehicleInfoDomain? = null,
    val fuelRemaining: Int? = null,
    val checks: List<CheckData>? = null,
    val checkResult: CheckResult? = null,
    val photos: List<ActPhotoDomain>? = null,
    val signatures: List<ActSignatureDomain>? = null,
    val dateCreated: String? = null,
    val dateUpdated:String? = null,
    val dateChecked: String? = null,
    val dateAccepted: String? = null
)
