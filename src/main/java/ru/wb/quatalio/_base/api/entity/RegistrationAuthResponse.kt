package ru.wb.quatalio._base.api.entity

/**
 * Envelope holding a result code, error text and token payload, each nullable.
 */
internal class RegistrationAuthResponse(
    val result: Int? = null,
    val error: String? = null,
    val payload: RegistrationAuthPayload? = null,
)
