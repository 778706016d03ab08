package courier.network.entities

import gt.Serializable2

/**
 * Both fields are non-null, so a payload missing either one cannot be built into this type.
 */
@Serializable2
data class RejectedReturnPackageNetwork(
    val packageId: String,
    val rejectReason: String
)
