/*
 * Gate filter entry: a gate, its box count and checked flag.
 */
package ru.wb.quatalio.domain.screens.mapTask

data class FilterByGate(
    val gate: String,
    val boxesCount: Int,
    val checked: Boolean
)
