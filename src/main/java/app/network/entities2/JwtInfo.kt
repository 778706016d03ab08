package app.network.entities2

import kotlinx.serialization.Serializable

@Serializable
internal data class JWTInfo(
    val userId: Long,
    val freelancerId: Long? = null
) {
    /**
     * freelancerId takes precedence over userId when both are present.
     */
    fun getId() = freelancerId ?: userId

    companion object
}
