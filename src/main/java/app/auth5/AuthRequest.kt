package app.auth5

import kotlinx.serialization.Serializable

/**
 * инфа для логин запросов
 */

@Serializable
data class AuthRequest(
    val sticker: String,
    val code: Long,
    val tokenType: String? = null
)
