/*
 * Reducer that flips the privacy-policy checkbox flag in the supplier registration state.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ReducerLambda : suspend (RegistrationSupplierViewState) ->
RegistrationSupplierViewState {

    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // It toggles rather than sets the flag, so applying it twice restores the original value.
        return state.copy(
            isCheckedPrivacyPolicy = !state.isCheckedPrivacyPolicy
        )
    }
}
