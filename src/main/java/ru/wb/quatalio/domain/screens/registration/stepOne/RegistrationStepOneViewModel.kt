/*
 * Keeps the first registration step's choice of country, role and legal type in view state and
 * turns user intents into state updates. The reducer passes each intent to a handler, and the
 * country, role and type handlers keep one rule between them: only a supplier may hold a legal
 * type other than PERSONAL. Continuing sends the chosen values to the user management service and
 * then opens the personal data screen with the same values.
 */
package ru.wb.quatalio.domain.screens.registration.stepOne

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request

class RegistrationStepOneViewModel(
    services: ServicesContract
) : BaseViewModel<RegistrationStepOneViewState>(services, RegistrationStepOneViewState()) {

    companion object {
        const val stateKey = "RegistrationViewModel"
    }

    /**
     * Intents of any other type fall to the else branch and leave the state unchanged.
     */
    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is RegistrationStepOneViewIntent.OnChangeCountry   -> onChangeCountry(intent.country)
            is RegistrationStepOneViewIntent.OnChangeRole      -> onChangeRole(intent.role)
            is RegistrationStepOneViewIntent.OnChangeType      -> onChangeType(intent.type)
            is RegistrationStepOneViewIntent.OnClickContinue   -> setUserType()
            is RegistrationStepOneViewIntent.OnClickInfo       -> updateState { state -> state.copy(isOpenInfo = true) }
            is RegistrationStepOneViewIntent.OnClickCloseInfo  -> updateState { state -> state.copy(isOpenInfo = false) }
            else                                               -> Unit
        }
    }

    // A supplier role and its legal type survive only in countries that allow suppliers
    private suspend fun onChangeCountry(country: Country) {
        // For example, moving from RUSSIA to BELARUS keeps SUPPLIER with its legal type, but a
        // DRIVER becomes UNKNOWN. Leaving the three listed countries resets every role to UNKNOWN
        // and the legal type to PERSONAL.
        updateState { state ->
            state.copy(
                country = country,
                role = if (country == Country.RUSSIA || country == Country.BELARUS || country == Country.ARMENIA) {
                    if (state.role == Role.SUPPLIER) {
                        state.role
                    } else {
                        Role.UNKNOWN
                    }
                } else Role.UNKNOWN,
                legalType = if (country == Country.RUSSIA || country == Country.BELARUS || country == Country.ARMENIA) {
                    if (state.role == Role.SUPPLIER) {
                        state.legalType
                    } else {
                        LegalType.PERSONAL
                    }
                } else LegalType.PERSONAL
            )
        }
    }

    private suspend fun onChangeRole(role: Role) {
        // Any type chosen earlier is dropped when the role changes, and a new supplier starts at
        // OOO.
        updateState { state ->
            state.copy(
                role = role,
                legalType = when (role) {
                    Role.UNKNOWN  -> LegalType.PERSONAL
                    Role.DRIVER   -> LegalType.PERSONAL
                    Role.SUPPLIER -> LegalType.OOO
                }
            )
        }
    }

    private suspend fun onChangeType(type: LegalType) {
        // For a non-supplier the requested type is replaced by PERSONAL, so the rule holds
        // whatever the UI sends.
        updateState { state ->
            state.copy(
                legalType = if (state.role == Role.SUPPLIER) type else LegalType.PERSONAL
            )
        }
    }

    private suspend fun setUserType() {
        // The state is read once, so the request and the later navigation use the same values.
        val state = viewState.value
        val country = state.country
        val role = state.role
        val legalType = state.legalType

        // With no country chosen, nothing is sent. Role and legal type go out as they stand, and
        // navigation happens only in onSuccess.
        if (null != country) {
            request({
                services.userManagement.setUserType(role, country, legalType)
            }, onSuccess = {
                val destination = NavRouts.FillingPersonalDataScreen(country, role, legalType)
                navigate(destination)
            })
        }
    }
}
