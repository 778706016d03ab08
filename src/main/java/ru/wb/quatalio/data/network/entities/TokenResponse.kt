/*
 * Decodes the auth answer into the domain Token; access token, token type and user id are
 * required, and a missing refresh token decodes to null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.Token

/** The tokens the auth request answers with. */
@Serializable
class TokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("token_type") val tokenType: String,
    @SerialName("user_id") val userId: Long,
)

/**
 * Passes the fields by position, refresh token second, nulls unchanged.
 */
val tokenResponseToModel: (TokenResponse) -> Token = {
    Token(it.accessToken, it.refreshToken, it.tokenType, it.userId)
}
