/*
 * Holds one titled text value for a detail list, optionally highlighted.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetail

class DetailParam(
    val title: String,
    val value: String,
    val highlightValue: Boolean = false
)
