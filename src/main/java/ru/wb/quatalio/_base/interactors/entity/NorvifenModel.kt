/*
 * Immutable record keyed by pretensionId and shkId; only createDt and ropId are nullable.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class NorvifenModel(
    val pretensionId: Long,
    val shkId: Long,
    val createDt: Date?,
    val amount: Double,
    val comment: String,
    val isDeleted: Boolean,
    val pretensionType: Int,
    val ropId: Long?
)
