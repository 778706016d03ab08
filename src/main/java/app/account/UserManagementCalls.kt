package app.account

import api.dto.CountriesResponse
import api.dto.DocumentsStatusResponse
import api.dto.LegalTypeResponse
import api.dto.OfferStatusNetwork
import api.dto.PersonalDataStatusNetwork
import api.dto.SignPersonalDataRequest
import api.dto.SignPersonalDataResponse
import api.dto.SignOfferRequestSerializer
import kotlinx.serialization.KSerializer
import api.dto.UserAccountStatusResponse
import api.dto.UserDocumentsRequest
import app.order.request.Vat
import app.cart.model.VerificationStatus
import app.data.entities.UserInfoResponse
import app.data.entities.ValueKinds
import app.network.entities2.DataResponse
import app.mapping3.CaseMapper
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.network.request.ApiRequest
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.ui.icons2.UiHelpers
import io.ktor.http.HttpMethod
import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.order.request.OfferStatus
import app.order.request.PersonalDataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// The requests of UserManagementClient that the start's load (StartupSync, DispatchedLoader) names:
// account status, profile and document statuses; the other request members wait in
// UserManagementClient.2.java.

/** The offer's version and whether the user has still to sign it: a SuccessResult, or the Failure. */
suspend fun UserManagementClient.fetchOfferStatus(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getOfferStatus(), getClient().getCommonBaseUrl(), null, Unit.serializer(), OfferStatusNetwork.serializer())
    if (answer is Failure) answer
    else (answer as OfferStatusNetwork?).let { SuccessResult(OfferStatus(it?.version ?: 0, isNotSigned(it?.status))) }
}

/** The personal-data consent's version and whether it is still to sign: a SuccessResult, or the Failure. */
suspend fun UserManagementClient.fetchPersonalDataStatus(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getPersonalDataStatus(), getClient().getCommonBaseUrl(), null, Unit.serializer(), PersonalDataStatusNetwork.serializer())
    if (answer is Failure) answer
    else (answer as PersonalDataStatusNetwork?).let { SuccessResult(PersonalDataStatus(it?.version ?: 0, isNotSigned(it?.status))) }
}

// The server writes the unsigned state as NOT_SIGNED (older answers "NOT SIGNED").
private fun isNotSigned(status: String?) = status == "NOT_SIGNED" || status == "NOT SIGNED"

/**
 * The account's status (GET user/status v2): its verification, missing documents and photos and
 * the user type (role, countries of work and citizenship by their two-letter codes, legal form by
 * its code; an unknown code is none). A SuccessResult, or the Failure.
 */
suspend fun UserManagementClient.fetchStatus(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getUserStatusV2(), getClient().getCommonBaseUrl(), null, Unit.serializer(), UserAccountStatusResponse.serializer())
    if (answer is Failure) return@withContext answer
    val status = answer as UserAccountStatusResponse?
    SuccessResult(status?.let {
        UserAccountStatus(
            it.missingDocuments.orEmpty(), it.missingPhotos.orEmpty(), it.comment.orEmpty(),
            it.userType?.let { type ->
                UserType(
                    when (type.workType) { "supplier" -> PartyRole.SUPPLIER; "driver" -> PartyRole.DRIVER; else -> PartyRole.UNKNOWN },
                    countryOf(type.countryOfWork), CaseMapper(17).invoke(type.legalType) as LegalForm?, countryOf(type.citizenship)
                )
            },
            VerificationStatus.values().firstOrNull { s -> s.name.lowercase() == it.verificationStatus } ?: VerificationStatus.UNVERIFIED,
            it.createdAt
        )
    })
}

/** The documents' verification statuses (GET document/status): a SuccessResult of the list, or the Failure. */
suspend fun UserManagementClient.fetchDocumentStatuses(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getDocumentStatus(), getClient().getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(DocumentsStatusResponse.serializer()))
    if (answer is Failure) answer else SuccessResult(answer)
}

private fun countryOf(code: String?): Country? = Country.values().firstOrNull { UiHelpers.countryCode(it) == code }

/**
 * The driver's group for the signed-in account (GET drivers-groups/by-user-account on the logistics
 * host): name, supplier, titular, warehouse (SC-to-SC), last-mile and employee flags, as MapperDispatch
 * kind 27 maps them (a group with a supplier joined by the supplier). A SuccessResult, or the Failure.
 */
suspend fun UserManagementClient.fetchProfile(): Any? = withContext(Dispatchers.IO) {
    val endpoint = ApiRequest(HttpMethod.Get, "drivers-service/api/v1/drivers-groups/by-user-account")
    val answer = getClient().callEnvelope(endpoint, getClient().getLogisticBaseUrl(), null, Unit.serializer(), UserInfoResponse.serializer())
    if (answer is Failure) return@withContext answer
    SuccessResult(ValueKinds.kind27.invoke(DataResponse(data = answer as UserInfoResponse?)))
}

/**
 * Signs the personal-data consent of this version at [signedDate] (an ISO instant): POST
 * personal-data/sign {"signed_date","version"}. A SuccessResult, or the Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun UserManagementClient.uploadSignature(signedDate: String, version: Int): Any = withContext(Dispatchers.IO) {
    val request = SignPersonalDataRequest(signedDate, version)
    val answer = getClient().callEnvelope(UserManagementEndpoints.getPersonalDataSign(), getClient().getCommonBaseUrl(), request,
        SignPersonalDataRequest.Companion.serializer() as KSerializer<SignPersonalDataRequest>, Unit.serializer())
    if (answer is Failure) answer else SuccessResult(Unit)
}

/**
 * Signs the offer of this version at [signedDate] (an ISO instant): POST offer/sign
 * {"signed_date","version"} (the request class stands under the R8 name SignPersonalDataResponse,
 * whose serializer is SignOfferRequestSerializer). A SuccessResult, or the Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun UserManagementClient.signOffer(signedDate: String, version: Int): Any = withContext(Dispatchers.IO) {
    val request = SignPersonalDataResponse(signedDate, version)
    val answer = getClient().callEnvelope(UserManagementEndpoints.getFentaRia(), getClient().getCommonBaseUrl(), request,
        SignOfferRequestSerializer.instance as KSerializer<SignPersonalDataResponse>, Unit.serializer())
    if (answer is Failure) answer else SuccessResult(Unit)
}

/**
 * Changes the account's VAT to [vat] (the value of a VAT of the form of activity's list): PUT document
 * v1 {"vat":{"vat":..}} (guess: the one document request no file calls, with the body of G3's VAT
 * upload). A SuccessResult, or the Failure.
 */
suspend fun UserManagementClient.uploadVat(vat: String): Any = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getDocumentV1(), getClient().getCommonBaseUrl(), UserDocumentsRequest(vat = Vat(vat)),
        UserDocumentsRequest.serializer(), Unit.serializer())
    if (answer is Failure) answer else SuccessResult(Unit)
}

/**
 * The countries the user can work in (GET countries-of-work v2, {"countries_of_work": ["ru", ...]})
 * in the server's order; a code no Country has is left out. A SuccessResult with the list, or the
 * Failure.
 */
suspend fun UserManagementClient.load(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getCountriesOfWork(), getClient().getCommonBaseUrl(), null, Unit.serializer(), CountriesResponse.serializer())
    if (answer is Failure) answer
    else SuccessResult((answer as CountriesResponse?)?.countries.orEmpty().mapNotNull { countryOf(it) })
}

/**
 * The legal forms a carrier can register in [country] (guessed: no file names the endpoint; GET
 * user-management/api/v2/public/legal-types?country_of_work=<two-letter code>, beside
 * countries-of-work, answering {"legal_types": [{"legal_type": {"name", "value"}}]}), in the
 * server's order; each value is read as the account status reads a legal type code (CaseMapper
 * kind 17, DocumentMappers.legalFormParser in the answer's mapper, CaseMapper.2 kind 12), an unknown
 * code is left out. A SuccessResult with the list, or the Failure.
 */
suspend fun UserManagementClient.loadLegalTypes(country: Country): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(legalTypesRequest, getClient().getCommonBaseUrl(), null, Unit.serializer(), LegalTypeResponse.serializer(),
        query = mapOf("country_of_work" to UiHelpers.countryCode(country)))
    if (answer is Failure) answer
    else SuccessResult((answer as LegalTypeResponse?)?.legalTypes.orEmpty().mapNotNull { CaseMapper(17).invoke(it.legalTypeInfo.value) as LegalForm? })
}

private val legalTypesRequest = ApiRequest(HttpMethod.Get, "user-management/api/v2/public/legal-types")
