/*
 * Immutable wrapper carrying a single integer remaining count as a data value.
 */
package ru.wb.quatalio.domain.entities.model

data class NewsFeedStatusModel(
    val remainingCount: Int,
)
