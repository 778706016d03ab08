/*
 * Drives a personal-data form for a fixed citizenship, role and legal type. The reducer sends each
 * intent to a handler, which filters the raw text with a per-country regex and writes accepted
 * text into the view state through state helpers. Each handler then recomputes whether the
 * continue button is enabled. Input regexes accept partial values while the user types; the final
 * regexes and the check functions decide whether a complete field is valid. On continue,
 * citizenship and legal type choose the next screen, and the current state travels in the route.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization.FillingInformationAboutOrganizationViewState
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.tryLogout
import ru.wb.quatalio.utils.asLocalDate
import ru.wb.quatalio.utils.isDateCorrect

/**
 * Citizenship, role and legal type are fixed for the view model's lifetime and also seed the
 * initial view state. Every per-country branch below reads the constructor value, not the state
 * copy.
 */
internal class FillingPersonalDataViewModel(
    services: ServicesContract,
    private val citizenship: Country,
    private val role: Role,
    private val legalType: LegalType
) : BaseViewModel<FillingPersonalDataViewState>(
    services = services,
    initViewState = FillingPersonalDataViewState(
        role = role,
        citizenship = citizenship,
        legalType = legalType
    )
) {

    /**
     * Matches the whole string, and the star also matches the empty string, so clearing a numeric
     * field always passes this filter.
     */
    private val digitsOnlyValidator = "[0-9]*".toRegex()
    /**
     * Final Armenian licence format is two Latin letters then exactly six digits, for example
     * AB123456; the next regex allows seven digits.
     */
    private val amDriverLicenseFinalValidator6 = "[a-zA-Z]{2}\\d{6}".toRegex()
    private val amDriverLicenseFinalValidator7 = "[a-zA-Z]{2}\\d{7}".toRegex()
    /**
     * Accepts partial licences while typing: "A", "AB" and "AB12" match, but "1" does not because
     * a letter must come first. An empty string never matches because at least one letter is
     * required.
     */
    private val amDriverLicenseInputValidator = "[a-zA-Z]{1,2}\\d{0,7}".toRegex()
    /**
     * One to ten digits, so the empty string fails here and the Russian branch below handles
     * clearing separately.
     */
    private val ruPassportInputValidator = "[0-9]{1,10}".toRegex()
    private val amPassportInputValidator = "[a-zA-Z]{1,2}\\d{0,7}".toRegex()
    /**
     * Kyrgyz, Tajik and Uzbek input patterns are identical: one or two letters or digits, then up
     * to seven digits.
     */
    private val kgPassportInputValidator = "[a-zA-Z0-9]{1,2}\\d{0,7}".toRegex()
    private val tjPassportInputValidator = "[a-zA-Z0-9]{1,2}\\d{0,7}".toRegex()
    private val uzPassportInputValidator = "[a-zA-Z0-9]{1,2}\\d{0,7}".toRegex()
    /**
     * Final Russian passport value is exactly ten digits, with series and number typed together
     * without separators.
     */
    private val ruPassportFinalValidator = "[0-9]{10}".toRegex()
    /**
     * Two Latin letters and seven digits, for example AM1234567; letters must be Latin, not
     * Armenian script.
     */
    private val amPassportFinalValidator = "[a-zA-Z]{2}\\d{7}".toRegex()
    /**
     * Like the Armenian form, but the two leading characters may also be digits.
     */
    private val kgPassportFinalValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()
    private val tjPassportFinalValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()
    private val uzPassportFinalValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()

    /**
     * Intents not listed here fall through to else and are ignored without touching state.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (val intent = viewIntent) {
            is FillingPersonalDataViewIntent.OnClickLogout -> onClickLogout()
            is FillingPersonalDataViewIntent.OnContinueFillingDataOnNextScreen -> onContinueFillingDataOnNextScreen()
            is FillingPersonalDataViewIntent.OnChangeSurname -> onChangeSurname(intent.surname)
            is FillingPersonalDataViewIntent.OnChangeName -> onChangeName(intent.name)
            is FillingPersonalDataViewIntent.OnChangePatronymic -> onChangePatronymic(intent.patronymic)
            is FillingPersonalDataViewIntent.OnChangeIsNoPatronymic -> onChangeIsNoPatronymic()
            is FillingPersonalDataViewIntent.OnChangeBirthDate -> onChangeBirthDate(intent.birthDate)
            is FillingPersonalDataViewIntent.OnChangePassportSeriesAndNumber -> onChangePassportSeriesAndNumber(intent.passportSeriesAndNumber)
            is FillingPersonalDataViewIntent.OnChangePassportWhoGave -> onChangePassportWhoGave(intent.whoGave)
            is FillingPersonalDataViewIntent.OnChangePassportWhenGave -> onChangePassportWhenGave(intent.whenGave)
            is FillingPersonalDataViewIntent.OnChangeDriverLicenseNumber -> onChangeDriverLicenseNumber(intent.driverLicenseNumber)
            is FillingPersonalDataViewIntent.OnChangePassportSubdivision -> onChangePassportSubdivision(intent.passportSubdivision)
            is FillingPersonalDataViewIntent.OnChangePassportRegistration -> onChangePassportRegistration(intent.passportRegistration)
            is FillingPersonalDataViewIntent.OnChangeAmINN -> onChangeAmINN(intent.inn)
            is FillingPersonalDataViewIntent.OnChangeAmSocialCard -> onChangeAmSocialCard(intent.socialCard)
            is FillingPersonalDataViewIntent.OnChangeAmPSN -> onChangeAmPSN(intent.psn)
            else -> Unit
        }
    }

    private suspend fun onChangePassportRegistration(passportRegistration: String) {
        // Registration text is stored unfiltered; only the Russian check later requires it to be
        // non-empty.
        updateState { passportRegistrationUpdate(passportRegistration) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangePassportSubdivision(passportSubdivision: String) {
        // Non-digit input is dropped, keeping the previous value, but the button state is still
        // recomputed.
        if (passportSubdivision matches digitsOnlyValidator) {
            // The helper returns a function, which is then applied to the current state inside
            // updateState.
            updateState { changePassportSubdivision2(passportSubdivision)(this) }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onContinueFillingDataOnNextScreen() {
        // This branch follows the constructor citizenship rather than anything in the state.
        when (citizenship) {
            Country.RUSSIA,
            Country.BELARUS,
            Country.ARMENIA -> {
                //Заполняем данные об организации
                when (legalType) {
                    // Individuals skip the organization screen and go straight to checking the
                    // data, with no bank requisites.
                    LegalType.PERSONAL -> {
                        //Для физ.лица идет переход на экран проверки данных.
                        // Для гражданства Армении туда же передаются ИНН, соц.карта и ПСН
                        val fillingInformationAboutOrganizationViewState = if (this@FillingPersonalDataViewModel.citizenship == Country.ARMENIA)
                            // Only Armenian citizens get an organization state here, carrying the
                            // INN and social card with an empty VAT list. For Russia and Belarus
                            // the field is null.
                            FillingInformationAboutOrganizationViewState(
                                inn = viewState.value.amINN,
                                vatList = emptyList(),
                                amSocialCard = viewState.value.amSocialCard,
                                citizenship = viewState.value.citizenship,
                                legalType = viewState.value.legalType,
                                role = viewState.value.role
                            )
                        else
                            null

                        navigate(
                            NavRouts.CheckingDataScreen(
                                personalData = viewState.value,
                                informationAboutOrganization = fillingInformationAboutOrganizationViewState,
                                fillingBankRequisitesViewState = null,
                                citizenship = citizenship,
                                role = role,
                                legalType = legalType
                            )
                        )
                    }
                    // Organization-type entries move on to the organization details screen,
                    // passing the whole personal-data state.
                    LegalType.OOO,
                    LegalType.SELF_EMPLOYED,
                    LegalType.INDIVIDUAL_ENTREPRENEUR -> {
                        // Если заполняем данные по ООО или самозанятого или ИП, то выполняем переход на экран с вводом данных об организации
                        navigate(
                            NavRouts.FillingInformationAboutOrganizationScreen(
                                fillingPersonalDataViewState = viewState.value,
                                citizenship = citizenship,
                                role = role,
                                legalType = legalType
                            )
                        )
                    }
                }
            }
            // These citizenships go straight to the checking screen whatever the legal type, with
            // no organization or bank data.
            Country.KYRGYZSTAN,
            Country.TAJIKISTAN,
            Country.UZBEKISTAN,
            Country.AZERBAIJAN,
            Country.KAZAKHSTAN -> {
                //Если выбрали любое другое гражданство, то идет переход на экран проверки данных
                navigate(
                    NavRouts.CheckingDataScreen(
                        personalData = viewState.value,
                        informationAboutOrganization = null,
                        fillingBankRequisitesViewState = null,
                        citizenship = citizenship,
                        role = role,
                        legalType = legalType
                    )
                )
            }
        }
    }

    private suspend fun onChangeSurname(surname: String) {
        updateState { changeSurname(surname) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeName(name: String) {
        updateState { nameUpdate(name) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangePatronymic(patronymic: String) {
        // The patronymic is stored as typed; whether it is required depends on the isNoPatronymic
        // flag checked in checkCorrectInputFIO.
        updateState { changePatronymic2(patronymic)(this) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeIsNoPatronymic() {
        // Takes no argument, so the intent carries no new value and the helper derives the new
        // flag from the current state.
        updateState { changeIsNoPatronymic()(this) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeBirthDate(birthDate: String) {
        // The date is kept as a raw digit string, for example 15031990, and non-digit input is
        // ignored.
        if (birthDate matches digitsOnlyValidator) {
            updateState { birthdayDateUpdate(birthDate) }
        }
        // The completion step is keyed on length alone and receives this view model, so it runs
        // once eight characters are present.
        if (birthDate.length == 8) {
            updateState { birthdayDateCompleteUpdate(vm = this@FillingPersonalDataViewModel, birthday = birthDate) }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    fun validateDate(date: String): Boolean {
        // The && chain stops at the first failure, so the year is parsed only after isDateCorrect
        // passes. Characters from index 4 on are the year: for 15031990 that is 1990, accepted
        // when between 1920 and the current year in the device time zone.
        return date.isDateCorrect() && date.substring(4).toInt() >= 1920 && date.substring(4).toInt() <= Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault()).year
    }

    private suspend fun onChangePassportSeriesAndNumber(passportSeriesAndNumber: String) {
        when (citizenship) {
            Country.RUSSIA -> {
                // Empty input is accepted on its own because the input regex needs at least one
                // character; without this the user could not clear the field.
                if (passportSeriesAndNumber.isEmpty()) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                } else if (passportSeriesAndNumber matches ruPassportInputValidator) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                }
            }
            Country.BELARUS -> {
                // Belarusian input is not filtered while typing; the final check compares only the
                // length with AppConst.BY_PASSPORT_NUMBER_LENGTH.
                updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
            }
            Country.ARMENIA -> {
                if (passportSeriesAndNumber.isEmpty()) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                } else if (passportSeriesAndNumber matches amPassportInputValidator) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                }
            }
            Country.KYRGYZSTAN -> {
                if (passportSeriesAndNumber.isEmpty()) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                } else if (passportSeriesAndNumber matches kgPassportInputValidator) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                }
            }
            Country.TAJIKISTAN -> {
                if (passportSeriesAndNumber.isEmpty()) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                } else if (passportSeriesAndNumber matches tjPassportInputValidator) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                }
            }
            Country.UZBEKISTAN -> {
                if (passportSeriesAndNumber.isEmpty()) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                } else if (passportSeriesAndNumber matches uzPassportInputValidator) {
                    updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
                }
            }
            // Azerbaijani and Kazakh numbers accept any text; the final check only requires it to
            // be non-empty.
            Country.AZERBAIJAN -> {
                updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
            }
            Country.KAZAKHSTAN -> {
                updateState { changePassportSeriesAndNumber5(passportSeriesAndNumber)(this) }
            }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangePassportWhoGave(passportWhoGave: String) {
        updateState { changePassportWhoGave2(passportWhoGave)(this) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangePassportWhenGave(passportWhenGave: String) {
        if (passportWhenGave matches digitsOnlyValidator) {
            updateState { changePassportWhenGave2(passportWhenGave)(this) }
        }
        // As with the birth date, eight characters trigger the completion helper, which also
        // receives this view model.
        if (passportWhenGave.length == 8) {
            updateState { whenGaveCompleteUpdate(vm = this@FillingPersonalDataViewModel, whenGave = passportWhenGave) }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    fun checkPassportWhenGaveStatus(passportWhenGave: String): Boolean {
        // Fails when either date is missing or the issue date is invalid, so an issue date entered
        // before the birth date cannot pass.
        if (!validateDate(passportWhenGave) || viewState.value.dateOfBirth.isEmpty() || passportWhenGave.isEmpty())
            return false
        val passportWhenGaveLocalDate = passportWhenGave.asLocalDate() ?: return false
        val birthDayLocalDate = viewState.value.dateOfBirth.asLocalDate() ?: return false
        // Requires the passport to be issued on or after the 14th birthday. With a birth date of
        // 10.05.2000, an issue date of 09.05.2014 gives a year gap of 14 and an earlier day, so
        // false. An issue date of 10.05.2014 gives true, any 2015 date gives true and any 2013
        // date gives false.
        return if ((passportWhenGaveLocalDate.year - birthDayLocalDate.year) == 14) {
            passportWhenGaveLocalDate.monthNumber > birthDayLocalDate.monthNumber || (passportWhenGaveLocalDate.monthNumber == birthDayLocalDate.monthNumber
                    && passportWhenGaveLocalDate.dayOfMonth >= birthDayLocalDate.dayOfMonth)
        } else
            (passportWhenGaveLocalDate.year - birthDayLocalDate.year) > 14
    }

    private suspend fun onChangeDriverLicenseNumber(driverLicenseNumber: String) {
        when (citizenship) {
            Country.RUSSIA -> {
                // Russian licences accept digits only; completeness is checked against
                // AppConst.DRIVER_LICENSE_LENGTH in checkCorrectInputDriverLicense.
                if (driverLicenseNumber matches digitsOnlyValidator) {
                    updateState { changeDriverLicenseNumber(driverLicenseNumber)(this) }
                }
            }
            Country.ARMENIA -> {
                // Clearing and valid partial input use different state helpers (Step3 and Step4),
                // and other input is dropped.
                if (driverLicenseNumber.isEmpty()) {
                    updateState { changeDriverLicenseNumberStep3(driverLicenseNumber)(this) }
                } else if (driverLicenseNumber matches amDriverLicenseInputValidator) {
                    updateState { changeDriverLicenseNumberStep4(driverLicenseNumber)(this) }
                }
            }
            else -> {
                // Other citizenships store any text unfiltered.
                updateState { changeDriverLicenseNumberStep5(driverLicenseNumber)(this) }
            }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeAmINN(inn: String) {
        // The INN is stored unfiltered and has no length check in this view model.
        updateState { amINNUpdate(inn) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeAmSocialCard(socialCard: String) {
        updateState { changeAmSocialCard(socialCard)(this) }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private suspend fun onChangeAmPSN(psn: String) {
        // The PSN keeps only digit input; its length is checked later by checkCorrectPSN.
        if (psn matches digitsOnlyValidator) {
            updateState { amPSNUpdate(psn) }
        }
        isEnableContinueFillingDataOnNextScreenButton()
    }

    private fun isEnableContinueFillingDataOnNextScreenButton() {
        // Launched as a separate coroutine in viewModelScope, so the handler does not wait for it.
        // The button flag comes from whatever viewState holds when this coroutine runs, computed
        // with this view model passed as model.
        viewModelScope.launch {
            updateState { withContinueButtonEnable(model = this@FillingPersonalDataViewModel) }
        }
    }

    /**
     * True for every citizenship except Armenia, where the PSN must be exactly ten characters:
     * 1234567890 passes and 12345 fails.
     */
    fun checkCorrectPSN() = !(citizenship == Country.ARMENIA && viewState.value.amPSN.length != 10)

    fun checkCorrectInputDriverLicense(): Boolean = when (citizenship) {
        Country.RUSSIA -> viewState.value.driverLicenseNumber.length == AppConst.DRIVER_LICENSE_LENGTH
        // Either the six-digit or the seven-digit complete form is accepted.
        Country.ARMENIA -> viewState.value.driverLicenseNumber matches amDriverLicenseFinalValidator6 || viewState.value.driverLicenseNumber matches amDriverLicenseFinalValidator7
        else -> viewState.value.driverLicenseNumber.isNotEmpty()
    }

    /**
     * The patronymic is required unless the user marked having none; surname and name are always
     * required.
     */
    fun checkCorrectInputFIO(): Boolean = if (viewState.value.isNoPatronymic)
        viewState.value.surname.isNotEmpty() && viewState.value.name.isNotEmpty()
    else
        viewState.value.surname.isNotEmpty() && viewState.value.name.isNotEmpty() && viewState.value.patronymic.isNotEmpty()


    /**
     * The length checks come before validateDate, so a short string fails before its year is
     * parsed. The issue-date result is read from the stored isPassportWhenGaveCorrect flag rather
     * than recomputed here.
     */
    fun checkCorrectInputDetailPassportData(): Boolean = viewState.value.dateOfBirth.length == 8
            && validateDate(viewState.value.dateOfBirth) && checkCorrectInputPassportSeriesAndNumber()
            && viewState.value.passportWhoGave.isNotEmpty() && viewState.value.passportWhenGave.length == 8
            && validateDate(viewState.value.passportWhenGave) && viewState.value.isPassportWhenGaveCorrect
            && checkCorrectInputPassportSubdivision() && checkCorrectInputPassportRegistration()

    /**
     * This when is an expression with no else, so every Country value must have a branch; a new
     * country will not compile until one is added here.
     */
    private fun checkCorrectInputPassportSeriesAndNumber(): Boolean = when (citizenship) {
        Country.RUSSIA -> viewState.value.passportSeriesAndNumber matches ruPassportFinalValidator
        Country.BELARUS -> viewState.value.passportSeriesAndNumber.length == AppConst.BY_PASSPORT_NUMBER_LENGTH
        //Серия и номер паспорта: 2 латинские буквы и 7 цифр, например, AM1234567
        Country.ARMENIA -> viewState.value.passportSeriesAndNumber matches amPassportFinalValidator
        Country.KYRGYZSTAN -> viewState.value.passportSeriesAndNumber matches kgPassportFinalValidator
        Country.TAJIKISTAN -> viewState.value.passportSeriesAndNumber matches tjPassportFinalValidator
        Country.UZBEKISTAN -> viewState.value.passportSeriesAndNumber matches uzPassportFinalValidator
        Country.AZERBAIJAN -> viewState.value.passportSeriesAndNumber.isNotEmpty()
        Country.KAZAKHSTAN -> viewState.value.passportSeriesAndNumber.isNotEmpty()
    }

    /**
     * Only Russia and Armenia check the issuing subdivision's length; for every other citizenship
     * this check always passes.
     */
    private fun checkCorrectInputPassportSubdivision(): Boolean = when (citizenship) {
        Country.RUSSIA -> viewState.value.passportSubdivision.length == AppConst.RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH
        Country.ARMENIA -> viewState.value.passportSubdivision.length == AppConst.AM_PASSPORT_ISSUE_SUBDIVISION_LENGTH
        Country.KAZAKHSTAN,
        Country.BELARUS,
        Country.KYRGYZSTAN,
        Country.TAJIKISTAN,
        Country.UZBEKISTAN,
        Country.AZERBAIJAN -> true
    }

    private fun checkCorrectInputPassportRegistration(): Boolean {
        // Registration is required only for Russian citizens.
        return citizenship != Country.RUSSIA || viewState.value.passportRegistration.isNotEmpty()
    }

    private suspend fun onClickLogout(){
        // Logout is delegated to the shared tryLogout use case and does not touch the form state.
        tryLogout()
    }

    companion object {
        /**
         * A constant key equal to this class's simple name.
         */
        const val stateKey = "FillingPersonalDataViewModel"
    }
}
