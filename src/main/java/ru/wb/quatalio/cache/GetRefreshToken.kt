/*
 * Holds a nullable refresh token string in a single-field data class.
 */
package ru.wb.quatalio.cache

data class GetRefreshToken(
    val refreshToken: String?
)
