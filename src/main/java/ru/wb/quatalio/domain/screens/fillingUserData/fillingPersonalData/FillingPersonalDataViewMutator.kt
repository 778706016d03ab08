package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

/**
 * One edit of the personal-data form: takes the current state and gives the next, as the
 * folder's change* pieces write it (`{ it.copy(...) }`).
 */
internal typealias FillingPersonalDataViewMutator = (FillingPersonalDataViewState) -> FillingPersonalDataViewState

/** Sets the name as typed; the view model's continue check needs it non-empty. */
internal fun FillingPersonalDataViewState.nameUpdate(name: String) = copy(name = name)

/** Sets the registration address as typed; only Russian citizenship requires it. */
internal fun FillingPersonalDataViewState.passportRegistrationUpdate(passportRegistration: String) =
    copy(passportRegistration = passportRegistration)

/**
 * Records whether a completed (8-digit) birth date is within the accepted years. The issue date's
 * flag is left as it is, as the view model's checkCorrectInputDetailPassportData says.
 */
internal fun FillingPersonalDataViewState.birthdayDateCompleteUpdate(vm: FillingPersonalDataViewModel, birthday: String) =
    copy(isBirthDateCorrect = vm.validateDate(birthday))

/** Sets the birth date digits as typed (the view model lets only digits through). */
internal fun FillingPersonalDataViewState.birthdayDateUpdate(birthDate: String) = copy(dateOfBirth = birthDate)

/** Records whether a completed (8-digit) issue date is valid and at least 14 years after birth. */
internal fun FillingPersonalDataViewState.whenGaveCompleteUpdate(vm: FillingPersonalDataViewModel, whenGave: String) =
    copy(isPassportWhenGaveCorrect = vm.checkPassportWhenGaveStatus(whenGave))

/** Sets the Armenian INN as typed. */
internal fun FillingPersonalDataViewState.amINNUpdate(inn: String) = copy(amINN = inn)

/** Sets the Armenian PSN digits as typed; checkCorrectPSN needs ten. */
internal fun FillingPersonalDataViewState.amPSNUpdate(psn: String) = copy(amPSN = psn)
