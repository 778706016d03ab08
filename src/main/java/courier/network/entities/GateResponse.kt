package courier.network.entities

import gt.Serializable2

/**
 * Both identifiers are optional strings, so gateNum is not guaranteed numeric.
 */
@Serializable2
internal data class GateResponse(
    val gateID: String? = null,
    val gateNum: String? = null
)
