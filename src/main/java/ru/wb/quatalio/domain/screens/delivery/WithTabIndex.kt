/*
 * Returns a state copy with selectTabIndex set, with no range check.
 */
package ru.wb.quatalio.domain.screens.delivery

private suspend fun DeliveryViewState.withTabIndex(newTabIndex: Int): DeliveryViewState = copy(
    selectTabIndex = newTabIndex
)
