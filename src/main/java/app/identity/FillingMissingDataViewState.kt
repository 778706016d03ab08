package app.identity

import app.core.coroutines.ViewState
import app.error2.Author
import app.model.Country
import app.model3.LegalForm
import app.order.request.Gender
import kotlinx.datetime.LocalDate as DayOfWeekCode

/**
 * Состояние экрана заполнения недостающих данных
 */
data class FillingMissingDataViewState(
        val screenState: Author,
        val comment: String?,
        val innNumber: String?,
        val legalType: LegalForm?,
        val orgName: String?,
        val bankName: String?,
        val serverBankName: String?,
        val isLoadingBankName: Boolean,
        val bic: String?,
        val bankAccount: String?,
        val vat: String?,
        val vatList: List<VatItem>?,
        val countryOfWork: Country?,
        val citizenship: Country?,
        val countryOfDriverLicense: Country?,
        val sex: Gender?,
        val name: String?,
        val secondName: String?,
        val surname: String?,
        val withoutSurname: Boolean,
        val passportSeries: String?,
        val passportNumber: String?,
        val passportDateIssue: DayOfWeekCode?,
        val passportIssuedBy: String?,
        val passportBirthDay: DayOfWeekCode?,
        val passportRegistrationPlace: String?,
        val passportRealLivingPlace: String?,
        val isResidenceAddressTheSame: Boolean,
        val driverLicenseNumber: String?,
        val driverLicenseIssueDate: DayOfWeekCode?,
        val psn: String?,
        val photoDocuments: Map<DocsCategory, List<ImageData>>,
        val showChooseWayTakePhotoBS: Boolean,
        val isNextButtonEnabled: Boolean,
        val isLoadingButton: Boolean,
        val isLoading: Boolean
) : ViewState
