package app.transport2

/**
 * Commercial part of a request; every field except docs may be null.
 */
data class CommercialRequest(
    val cargoOwner: String?,
    val comment: String?,
    val docs: List<Any>,
    val driverPhoneNumber: String?,
    val priceClient: Double?,
    val transportationType: Int?
)
