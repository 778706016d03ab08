/*
 * Defines the first registration step's user actions as a sealed set of ViewIntent values, so an
 * exhaustive when can handle each one; button clicks carry no data, and selection changes carry
 * the picked value.
 */
package ru.wb.quatalio.domain.screens.registration.stepOne

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class RegistrationStepOneViewIntent : ViewIntent() {
    data object OnClickContinue : RegistrationStepOneViewIntent()

    /**
     * Opening and closing the info view are separate intents, not one toggle.
     */
    data object OnClickInfo : RegistrationStepOneViewIntent()
    data object OnClickCloseInfo : RegistrationStepOneViewIntent()

    data class OnChangeRole(val role: Role) : RegistrationStepOneViewIntent()
    data class OnChangeCountry(val country: Country) : RegistrationStepOneViewIntent()
    data class OnChangeType(val type: LegalType) : RegistrationStepOneViewIntent()
}
