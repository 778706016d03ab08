/*
 * Reducer that selects an NDS tab, storing the given index and TypeNDS without changing them.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangeTypeNdsReducer(
    private val newIndex: Int,
    private val newTypeNDS: TypeNDS
) : suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {

    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // Nothing here ties the index to the type, so the caller has to pass a matching pair.
        return state.copy(
            typeNDSTabIndex = newIndex,
            typeNDS = newTypeNDS
        )
    }
}
