package ru.wb.quatalio.domain.entities.model

/**
 * Представление токена аутентификации.
 *
 * @property accessToken Токен доступа для аутентификации запросов.
 * @property tokenType Тип токена.
 * @property userId Уникальный идентификатор пользователя.
 */
data class Token(
    val accessToken: String,
    val refreshToken: String? = null,
    val tokenType: String,
    val userId: Long,
)
