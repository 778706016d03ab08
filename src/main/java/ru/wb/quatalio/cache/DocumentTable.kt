/*
 * Row of DocumentTable: a numeric id with optional text.
 */
package ru.wb.quatalio.cache

data class DocumentTable(
    val id: Long,
    val text: String?,
)
