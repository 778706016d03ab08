/*
 * Reducer for switching the legal-form tab: it stores the new tab index and TypeLegal together,
 * and for SELF_EMPLOYED also resets the NDS selection.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangeTabLegalReducer(
    private val newIndex: Int,
    private val newTypeLegal: TypeLegal
) : suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {

    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // Self-employed suppliers are always switched to the "without NDS" tab
        return state.copy(
            typeLegalTabIndex = newIndex,
            typeLegal = newTypeLegal,
            typeNDSTabIndex = if (newTypeLegal == TypeLegal.SELF_EMPLOYED) 1 else {
                // For any other legal type the current NDS tab and type are kept, so switching
                // away from SELF_EMPLOYED leaves WITHOUT_NDS selected.
                state.typeNDSTabIndex
            },
            typeNDS = if (newTypeLegal == TypeLegal.SELF_EMPLOYED) TypeNDS.WITHOUT_NDS else {
                state.typeNDS
            },
        )
    }
}
