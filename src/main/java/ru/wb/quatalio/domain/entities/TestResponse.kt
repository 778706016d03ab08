package ru.wb.quatalio.domain.entities

import kotlinx.serialization.Serializable

/**
 * Для тестирования,
 * позволяет сконфигурировать ответ сервера.
 *
 * @property request - на какой запрос переназначаем ответ.
 * @property responseCode - ответ сервера правильный или ошибка.
 * @property responseJson - представление ответа сервера в
 * виде json строки.
 * @property delay - задержка ответа в милисекундах.
 * @property isUse - нужно ли использовать наш тестируемый
 * запрос или дефолтный.
 * */
@Serializable
data class TestResponse(
    val request: Requests,
    val responseCode: Int?,
    val responseJson: String?,
    val delay: Long,
    val isUse: Boolean,
)
