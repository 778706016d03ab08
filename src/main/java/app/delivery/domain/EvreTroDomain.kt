/*
 * Aggregates one record's vehicle, fuel level, check results, local photos, signatures and
 * creation and update timestamps.
 */
package app.delivery.domain

/**
 * A null signatures list is distinct from an empty one.
 */
data class EvreTroDomain(
    val id: Long,
    val vehicle: VehicleInfoEvreTroDomain,
    val fuelRemaining: Int?,
    val actCheckResults: ArrayList<EvreTroCheckDomain>,
    val photos: ArrayList<VehiclePhotoLocalDomain>,
    val signatures: List<SignatureDomain>?,
    val dateCreated: String,
    val dateUpdated: String,
)
