package app.auth5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * инфа для логин запросов
 */

@Serializable
data class AuthRequest(
    val sticker: String,
    val code: Long,
    @SerialName("token_type") val tokenType: String? = null
)
