package ru.wb.quatalio.domain.entities.model

/**
 * Null prileRiaId is the default when no id is present.
 */
data class PrileRiaOpenModel(
    val prileRiaId: Long? = null
)
