/*
 * Models the personal-data form's user actions as a closed set of ViewIntent subtypes.
 * Parameterless objects stand for buttons and toggles, and each data class carries one text
 * field's new string. Being sealed, a when over these intents can be exhaustive, so adding a
 * subtype forces such a when to handle it.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class FillingPersonalDataViewIntent : ViewIntent() {

    /**
     * A data object has one instance, so repeated sends compare equal and print readably.
     */
    data object OnContinueFillingDataOnNextScreen : FillingPersonalDataViewIntent()

    data object OnClickLogout : FillingPersonalDataViewIntent()

    data class OnChangeName(val name: String) : FillingPersonalDataViewIntent()

    data class OnChangeSurname(val surname: String) : FillingPersonalDataViewIntent()

    data class OnChangePatronymic(val patronymic: String) : FillingPersonalDataViewIntent()

    /**
     * Carries no value, so the new no-patronymic state must come from whatever state the receiver
     * already holds.
     */
    data object OnChangeIsNoPatronymic : FillingPersonalDataViewIntent()

    /**
     * The date stays a raw String; this type enforces no format, so any parsing or validation
     * belongs to the receiver.
     */
    data class OnChangeBirthDate(val birthDate: String) : FillingPersonalDataViewIntent()

    data class OnChangePassportSeriesAndNumber(val passportSeriesAndNumber: String) :
        FillingPersonalDataViewIntent()

    data class OnChangePassportWhoGave(val whoGave: String) : FillingPersonalDataViewIntent()

    data class OnChangePassportWhenGave(val whenGave: String) : FillingPersonalDataViewIntent()

    data class OnChangePassportSubdivision(val passportSubdivision: String) :
        FillingPersonalDataViewIntent()

    data class OnChangePassportRegistration(val passportRegistration: String) :
        FillingPersonalDataViewIntent()

    data class OnChangeAmINN(val inn: String) : FillingPersonalDataViewIntent()

    data class OnChangeAmSocialCard(val socialCard: String) : FillingPersonalDataViewIntent()

    data class OnChangeDriverLicenseNumber(val driverLicenseNumber: String) :
        FillingPersonalDataViewIntent()

    data class OnChangeAmPSN(val psn: String) : FillingPersonalDataViewIntent()
}
