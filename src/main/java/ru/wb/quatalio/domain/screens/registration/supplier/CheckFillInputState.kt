/*
 * Copies the state, replacing only isEnabledButton with the value the caller computed.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun checkFillInputState(
    state: RegistrationSupplierViewState,
    isEnabledButton: Boolean
): RegistrationSupplierViewState = state.copy(isEnabledButton = isEnabledButton)
