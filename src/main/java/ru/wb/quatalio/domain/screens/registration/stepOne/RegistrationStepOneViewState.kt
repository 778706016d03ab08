/*
 * Immutable view state for registration step one, implementing ViewState.
 */
package ru.wb.quatalio.domain.screens.registration.stepOne

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * All fields have defaults, so an empty constructor yields a null country, Role.UNKNOWN,
 * LegalType.PERSONAL and isOpenInfo false.
 */
data class RegistrationStepOneViewState(
    val country: Country? = null,
    val role: Role = Role.UNKNOWN,
    val legalType: LegalType = LegalType.PERSONAL,
    val isOpenInfo: Boolean = false
) : ViewState
