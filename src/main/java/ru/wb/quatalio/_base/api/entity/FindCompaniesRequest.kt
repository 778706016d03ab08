package ru.wb.quatalio._base.api.entity

/**
 * Запрос на получение списка организаций по ИНН
 */
class FindCompaniesRequest(
    /**
     * ИНН ИП/организации
     */
    val inn: String
)
