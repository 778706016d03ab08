package app.delivery.model

import app.model3.LegalForm
import app.order.request.RegistrationData

/**
 * The personal data step's state from the stored registration data (the R8 loader, CoroutineTask2
 * kind 27, stands in no file): its countries, legal type and each field as kept. Next is on once
 * the first and last names, the patronymic (unless there is none), the sex, the date of birth, the
 * passport's number and date of issue, the registration address, the residence address (unless it
 * is the same) and, for a driver (PERSONAL), the driving licence's number are filled (guess: no
 * file says which fields are required).
 */
internal fun PersonalInfoViewState.withRegistrationData(data: RegistrationData?): PersonalInfoViewState {
    val filled = data != null && listOf(data.firstName, data.lastName, data.passportNumber, data.passportRegistrationAddress).all { !it.isNullOrBlank() } &&
        (data.withoutSurname || !data.surname.isNullOrBlank()) && data.sex != null && data.birthDate != null && data.passportIssueDate != null &&
        (data.isResidenceAddressTheSame || !data.livingAddress.isNullOrBlank()) &&
        (data.legalType != LegalForm.PERSONAL || !data.driverLicenseNumber.isNullOrBlank())
    return copy(
        citizenship = data?.citizenship,
        countryOfWork = data?.countryOfWork,
        countryOfDriverLicense = data?.countryOfDriverLicense,
        sex = data?.sex,
        name = data?.firstName,
        secondName = data?.lastName,
        surname = data?.surname,
        withoutSurname = data?.withoutSurname ?: false,
        passportSeries = data?.passportSeries,
        passportNumber = data?.passportNumber,
        passportDateIssue = data?.passportIssueDate,
        passportIssuedBy = data?.passportIssuedBy,
        passportBirthDay = data?.birthDate,
        passportRegistrationPlace = data?.passportRegistrationAddress,
        passportRealLivingPlace = data?.livingAddress,
        isResidenceAddressTheSame = data?.isResidenceAddressTheSame ?: false,
        innNumber = data?.innNumber,
        driverLicenseNumber = data?.driverLicenseNumber,
        driverLicenseIssueDate = data?.driverLicenseIssueDate,
        psn = data?.psn,
        legalType = data?.legalType,
        isNextButtonEnabled = filled,
    )
}
