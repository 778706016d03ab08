/*
 * Marks the delivery screen closed by returning a copy with isClosed true.
 */
package ru.wb.quatalio.domain.screens.delivery

private suspend fun DeliveryViewState.withClosed(): DeliveryViewState = copy(
    isClosed = true
)
