package app.identity

import app.core.coroutines.ViewState
import app.error2.Author
import app.model.Country
import app.model3.LegalForm
import app.order.request.Gender
import app.error2.AuthorPlaceholder
import app.bank.update.TaxOption
import app.order.request.DocumentType2
import app.order.request.DocumentPhoto
import kotlinx.datetime.LocalDate

/**
 * Состояние экрана заполнения недостающих данных
 *
 * A field of a document the account misses holds its stored value ("" when none), the fields of
 * the others are null (the body shows a block only when the state holds its data); photoDocuments
 * holds each missing photo with its kept photo (none while none is kept).
 */
data class FillingMissingDataViewState(
        val screenState: Author = AuthorPlaceholder,
        val comment: String? = null,
        val innNumber: String? = null,
        val legalType: LegalForm? = null,
        val orgName: String? = null,
        val bankName: String? = null,
        val serverBankName: String? = null,
        val isLoadingBankName: Boolean = false,
        val bic: String? = null,
        val bankAccount: String? = null,
        val vat: String? = null,
        val vatList: List<TaxOption>? = null,
        val countryOfWork: Country? = null,
        val citizenship: Country? = null,
        val countryOfDriverLicense: Country? = null,
        val sex: Gender? = null,
        val name: String? = null,
        val secondName: String? = null,
        val surname: String? = null,
        val withoutSurname: Boolean = false,
        val passportSeries: String? = null,
        val passportNumber: String? = null,
        val passportDateIssue: LocalDate? = null,
        val passportIssuedBy: String? = null,
        val passportBirthDay: LocalDate? = null,
        val passportRegistrationPlace: String? = null,
        val passportRealLivingPlace: String? = null,
        val isResidenceAddressTheSame: Boolean = false,
        val driverLicenseNumber: String? = null,
        val driverLicenseIssueDate: LocalDate? = null,
        val psn: String? = null,
        val photoDocuments: Map<DocumentType2, List<DocumentPhoto>> = emptyMap(),
        val showChooseWayTakePhotoBS: Boolean = false,
        val isNextButtonEnabled: Boolean = false,
        val isLoadingButton: Boolean = false,
        val isLoading: Boolean = false
) : ViewState
