/*
 * Handles role selection intents with no screen state of its own. Choosing driver or supplier
 * navigates to that role's second registration step, and logout calls tryLogout.
 */
package ru.wb.quatalio.domain.screens.registration.selectRole

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.EmptyViewState
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.tryLogout

class SelectRoleViewModel(services: ServicesContract) : BaseViewModel<EmptyViewState>(
    services,
    EmptyViewState,
) {
    companion object {
        const val stateKey = "SelectRole"
    }


    /**
     * The when is a statement with no else branch, so any ViewIntent that is not one of these
     * three matches nothing and is ignored.
     */
    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            SelectRoleViewIntent.OnClickLogout -> {
                tryLogout()
            }

            SelectRoleViewIntent.OnClickRegistrationSupplier -> {
                navigate(NavRouts.RegistrationStep2SupplierScreen)
            }

            SelectRoleViewIntent.OnCLickRegistrationDriver -> {
                navigate(NavRouts.RegistrationStep2DriverScreen)
            }
        }
    }
}
