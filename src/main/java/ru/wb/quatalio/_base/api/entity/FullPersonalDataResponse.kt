package ru.wb.quatalio._base.api.entity

/**
 * Ответ с информацией о персональных данных
 */
class FullPersonalDataResponse(
    val freelancerName: String?,
    val birthDt: String?,
    val snils: String?,
    val passport: String?,
    val passportDt: String?,
    val passportIssueInstitution: String?,
    val passportIssueSubdivision: String?,
    val passportRegistration: String?,
    /**
     * Признак валидности данных
     */
    val isValid: Boolean
)
