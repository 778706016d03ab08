/*
 * Holds the immutable state of the personal-data form. Every change produces a new instance
 * through `copy`, as the surname and Continue-button extensions do.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * `role`, `citizenship` and `legalType` have no defaults and must always be passed. Text fields
 * start empty, `isContinueButtonEnable` starts false, and both date-correctness flags start true
 * until something sets them otherwise.
 */
data class FillingPersonalDataViewState(
    val isProgress: Boolean = false,
    val role: Role,
    val citizenship: Country,
    val legalType: LegalType,
    val surname: String = "",
    val name: String = "",
    val patronymic: String = "",
    val isNoPatronymic: Boolean = false,
    val dateOfBirth: String = "",
    val passportSeriesAndNumber: String = "",
    val passportWhoGave: String = "",
    val passportWhenGave: String = "",
    val isContinueButtonEnable: Boolean = false,

    val driverLicenseNumber: String = "",
    val passportSubdivision: String = "",
    val passportRegistration: String = "",

    val isBirthDateCorrect: Boolean = true,
    val isPassportWhenGaveCorrect: Boolean = true,

    val amINN: String = "",
    val amSocialCard: String = "",
    val amPSN: String = "",
) : ViewState
