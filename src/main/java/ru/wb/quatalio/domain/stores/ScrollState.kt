/*
 * Immutable record that pairs a list item index and a scroll offset with a params string.
 */
package ru.wb.quatalio.domain.stores

data class ScrollState(
        val params: String="",
        val index: Int,
        val scrollOffset: Int
)
