/*
 * Holds access and refresh tokens with user ids; refreshToken and freelancerId may be null.
 */
package app.model3

data class Token(
    val accessToken: String,
    val refreshToken: String?,
    val tokenType: String,
    val userId: Long,
    val freelancerId: Long?,
)
