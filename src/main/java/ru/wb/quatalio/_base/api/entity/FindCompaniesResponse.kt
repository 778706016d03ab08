package ru.wb.quatalio._base.api.entity

/**
 * Ответ на получение списка организаций по ИНН
 */
class FindCompaniesResponse(
    /**
     * Список организаций
     */
    val companies: List<Company>
)
