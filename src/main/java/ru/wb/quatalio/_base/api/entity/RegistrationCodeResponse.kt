package ru.wb.quatalio._base.api.entity

/**
 * Envelope holding result, error and the code payload, each nullable.
 */
internal class RegistrationCodeResponse(
    val result: Int? = null,
    val error: String? = null,
    val payload: RegistrationCodePayload? = null,
)
