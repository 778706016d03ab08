/*
 * Models the reply that carries an optional QR session and an optional reserve result, plus a gate
 * name that is empty unless the key "gate_name" is present.
 */
package courier.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CreateQrResponseSerializer reads and writes it, leaving out any field still at its default.
 */
@Serializable(with = CreateQrResponseSerializer::class)
data class CreateQrResponse(
    val session: SessionQrResponse? = null,
    @SerialName("reserve_result") val reserveResult: ReserveResultResponse? = null,
    @SerialName("gate_name") val gateNumber: String = ""
) {
    companion object {
    }
}
