package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JWTInfo(
    @SerialName("id") val userId: Long,
    @SerialName("freelancer_id") val freelancerId: Long? = null
) {
    /**
     * freelancerId takes precedence over userId when both are present.
     */
    fun getId() = freelancerId ?: userId

    companion object
}
