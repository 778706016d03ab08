/*
 * Converts between the app's document models and network data: packs Documents into an
 * OperationContext request, maps server string codes to VerificationStatus, Country and
 * DocumentType3 values, and reduces signature responses to a not-signed flag with a version. The
 * functions are independent and keep no state of their own.
 */
package api.dto

import app.cart.model.VerificationStatus
import app.mapping3.CaseMapper
import app.model.Country
import app.model3.LegalForm
import app.network.entities2.DataResponse
import app.order.request.DocumentType3
import app.order.request.Documents
import app.order.request.OfferStatus
import app.order.request.PersonalDataStatus

/**
 * Each CaseMapper is a top-level val, built once with its own integer argument.
 */
internal val typeTen = CaseMapper(0xa)

internal val typeEleven = CaseMapper(0xb)

internal val typeTwelve = CaseMapper(0xc)

internal val typeThirteen = CaseMapper(0xd)

internal val typeFourteen = CaseMapper(0xe)

internal val typeSixteen = CaseMapper(0x10)

internal val typeSeventeen = CaseMapper(0x11)

internal val typeEighteen = CaseMapper(0x12)

internal val typeNineteen = CaseMapper(0x13)

internal val typeTwenty = CaseMapper(0x14)

internal val typeTwentyOne = CaseMapper(0x15)

internal val typeTwentyTwo = CaseMapper(0x16)

internal fun toDocumentsData(
    doc: Documents
): OperationContext {
    // Only documents that are present are mapped, so a missing driver license or INN stays null in
    // the result rather than becoming an empty request.
    val driverLicense =
        doc.driverLicense?.let {
            DocumentInfoRequest(
                number = it.number,
                issuedAt = it.issuedAt,
                country = it.country
            )
        }

    val inn =
        doc.inn?.let {
            InnRequest(
                innNumber = it.number
            )
        }

    return OperationContext(
        driverLicense = driverLicense,
        inn = inn
    )
}

/**
 * Matches exact lowercase strings only, so null, empty or differently cased input such as
 * "Verified" falls through to UNVERIFIED.
 */
internal fun parseVerificationStatus(
    value: String?
): VerificationStatus =
    when (value) {
        "verified" -> VerificationStatus.VERIFIED
        "verifying" -> VerificationStatus.VERIFYING
        "denied" -> VerificationStatus.DENIED
        "missing" -> VerificationStatus.MISSING
        else -> VerificationStatus.UNVERIFIED
    }

internal val LegalForm.nameLowercase: String
    get() = name.lowercase()

internal fun DataResponse<*>.extractCountries(): List<Country> {
    // The cast accepts null but throws ClassCastException if data holds another type, and null
    // data or null countries yields an empty list.
    val response = data as CountriesResponse?
    return response?.countries?.mapNotNull {
        // Codes are matched case-sensitively and unknown ones are dropped, so ru, fr, kz gives
        // [RUSSIA, KAZAKHSTAN].
        when (it.code) {
            "ru" -> Country.RUSSIA
            "kz" -> Country.KAZAKHSTAN
            "by" -> Country.BELARUS
            "uz" -> Country.UZBEKISTAN
            "kg" -> Country.KYRGYZSTAN
            "tj" -> Country.TAJIKISTAN
            "am" -> Country.ARMENIA
            else -> null
        }
    } ?: emptyList()
}

/**
 * Branches are tried from top to bottom and the first one that returns true picks the type; if
 * none do, the result is null.
 */
internal fun String.toDocumentType(): DocumentType3? =
    when {
        bs.v_2.V(this, "passport", false) -> DocumentType3.PASSPORT
        bs.v_2.V(this, "inn", false) || bs.v_2.V(this, "by_unp", false) -> DocumentType3.INN
        bs.v_2.V(this, "bank_account", false) || bs.v_2.V(this, "iban", false) -> DocumentType3.BANK_ACCOUNT
        bs.v_2.V(this, "company_name", false) -> DocumentType3.COMPANY_NAME
        bs.v_2.V(this, "driver_license", false) -> DocumentType3.DRIVER_LICENSE
        bs.v_2.V(this, "actual_residence_place", false) -> DocumentType3.ACTUAL_RESIDENCE_PLACE
        bs.v_2.V(this, "vat", false) -> DocumentType3.VAT
        bs.v_2.V(this, "am_psn", false) -> DocumentType3.PSN
        else -> null
    }

/**
 * The status is lowercased before it is compared with NOT_SIGNED.apiName, so a null status gives
 * isNotSigned false; a missing version becomes 0.
 */
internal fun OfferStatusNetwork.toSignatureInfo(): OfferStatus =
    OfferStatus(
        isNotSigned = status?.lowercase() == SignatureStatus.NOT_SIGNED.apiName,
        version = version ?: 0
    )

/**
 * Applies the same rule as toSignatureInfo to the personal-data status response.
 */
internal fun PersonalDataStatusNetwork.toSignatureSummary(): PersonalDataStatus =
    PersonalDataStatus(
        isNotSigned = status?.lowercase() == SignatureStatus.NOT_SIGNED.apiName,
        version = version ?: 0
    )
