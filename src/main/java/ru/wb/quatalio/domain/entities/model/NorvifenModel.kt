/*
 * Immutable value holder; createDt and ropId are nullable; equality compares every field.
 */
package ru.wb.quatalio.domain.entities.model

data class NorvifenModel(
    val pretensionId: Long,
    val shkId: Long,
    val createDt: String?,
    val amount: Double,
    val comment: String,
    val isDeleted: Boolean,
    val pretensionType: Int,
    val ropId: Long?
)
