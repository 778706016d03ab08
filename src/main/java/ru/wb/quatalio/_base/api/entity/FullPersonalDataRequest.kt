package ru.wb.quatalio._base.api.entity

/**
 * @property freelancerName: Имя и фамилия самозанятого из паспорта
 * @property birthDt: Дата рождения самозанятого
 * @property snils: СНИЛС самозанятого
 * @property passport: Серия и номер паспорта
 * @property passportDt: Дата выдачи паспорта
 * @property passportIssueInstitution: Кем выдан паспорт
 * @property passportIssueSubdivision: Код подразделения
 * @property passportRegistration: Адрес регистрации по прописке
 */
class FullPersonalDataRequest(
    val freelancerName: String,
    val birthDt: String,
    val snils: String,
    val passport: String,
    val passportDt: String,
    val passportIssueInstitution: String,
    val passportIssueSubdivision: String,
    val passportRegistration: String
)
