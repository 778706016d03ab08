/*
 * Serializable act record whose fields all default to null, so any subset can be built or decoded.
 * Signatures use the delivery SignatureDomain under an import alias.
 */
package app.domain2

import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.SignatureDomain as ActSignatureDomain
import app.delivery.domain.VehicleInfoDomain
import kotlinx.serialization.Serializable

/**
 * Dates stay plain strings, and nothing here parses or checks them.
 */
@Serializable
data class ActDomain(
    val actId: Long? = null,
    val vehicleInfo: VehicleInfoDomain? = null,
    val fuelRemaining: Int? = null,
    val checks: List<EvreTroCheckDomain>? = null,
    val checkResult: CheckResult? = null,
    val photos: List<VehiclePhotoUrlDomain>? = null,
    val signatures: List<ActSignatureDomain>? = null,
    val dateCreated: String? = null,
    val dateUpdated:String? = null,
    val dateChecked: String? = null,
    val dateAccepted: String? = null
)
