/*
 * PersonalInfoViewState holds what the personal data screen shows: the applicant's countries,
 * name, sex, passport, tax, driver licence and patent fields, plus the legal type, the screen
 * state and the button flags.
 */
package app.delivery.model

import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.AuthorPlaceholder
import app.locale2.TextTranslations
import app.model.Country
import app.model3.LegalForm
import app.order.request.Gender
import kotlinx.datetime.LocalDate

/**
 * Every field has a default of null, false or AuthorPlaceholder, so the store's initial
 * PersonalInfoViewState() is an empty form with the next button disabled and not loading.
 */
data class PersonalInfoViewState(
    val title: TextTranslations? = null,
    val citizenship: Country? = null,
    val countryOfWork: Country? = null,
    val countryOfDriverLicense: Country? = null,
    val sex: Gender? = null,
    val name: String? = null,
    val secondName: String? = null,
    val surname: String? = null,
    val withoutSurname: kotlin.Boolean = false,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val passportDateIssue: LocalDate? = null,
    val passportIssuedBy: String? = null,
    val passportBirthDay: LocalDate? = null,
    val passportRegistrationPlace: String? = null,
    val passportRealLivingPlace: String? = null,
    val isResidenceAddressTheSame: kotlin.Boolean = false,
    val innNumber: String? = null,
    val driverLicenseNumber: String? = null,
    val driverLicenseIssueDate: LocalDate? = null,
    val psn: String? = null,
    val legalType: LegalForm? = null,
    val isNextButtonEnabled: kotlin.Boolean = false,
    val screenState: Author = AuthorPlaceholder,
    val isLoadingButton: kotlin.Boolean = false,
) : ViewState
