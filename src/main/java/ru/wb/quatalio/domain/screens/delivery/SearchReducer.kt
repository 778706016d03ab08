/*
 * Copies the state with new search text, which showOffices then filters by.
 */
package ru.wb.quatalio.domain.screens.delivery

fun searchReducer(state: DeliveryViewState, search: String): DeliveryViewState =
    state.copy(search = search)
