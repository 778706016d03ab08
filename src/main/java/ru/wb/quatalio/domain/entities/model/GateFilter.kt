/*
 * Gate filter option whose isSelected flag, unlike the other fields, is mutable.
 */
package ru.wb.quatalio.domain.entities.model

data class GateFilter(
    val gateId: Int? = null,
    val gate: String = "",
    val boxesCount: Int? = null,
    var isSelected: Boolean = false
)
