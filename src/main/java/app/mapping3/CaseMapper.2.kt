/*
 * Turns one untyped input into one output, with the variant fixed at construction picking the
 * branch of invoke. Most branches cast the input to a response wrapper or DTO and build app models
 * from it, replacing absent values with defaults and dropping list entries that cannot be mapped.
 * Others copy a DeliveryAction with fields cleared, return LoadState, log an error, or set
 * timeouts or a log sink on the input and return Unit. No state is kept between calls besides the
 * variant, and in every branch that casts, an input of the wrong type ends in a
 * ClassCastException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping3

// The rest of CaseMapper (CaseMapper.kt builds kinds 0, 2, 5, 9, 17, 23, 24, 25, 26): these kinds wait,
// out of the build, for the classes they name.

import app.model3.LegalForm
import app.model3.Token
import account.Vat
import android.view.ViewGroup
import android.webkit.WebView
import org.koin.core.definition.BeanDefinition as Caster
import org.koin.core.definition.Kind as DefinitionKind
import coroutines.CoroutineHolder
import delivery.DeliveryAction
import delivery.DeliveryState
import diagnostics.Logger2
import api.dto.DocumentMappers
import api.dto.DocumentsResponse
import api.dto.DocumentsStatusResponse
import api.dto.LegalTypeResponse
import api.dto.MergeTokenResponse
import api.dto.OfferStatus
import api.dto.PartnershipSuppliersResponse
import api.dto.RecognizedResponse
import api.dto.SurveyStatusResponse
import api.dto.UserAccountStatusResponse
import api.dto.UserJobOfferResponse
import api.dto.UserPartnershipResponse
import api.dto.UserProfileResponse
import api.dto.VatListResponse
import encoding.CachedVectorC
import org.koin.core.instance.SingleInstanceFactory as Event
import app.label.Level2
import app.flags.FeatureFlags
import feature.flags.SelrinorFlagsFetcher
import http.TimeoutConfig
import kotlin.jvm.internal.Reflection
import locale.CountryCodes
import logging.Log2
import app.order.request.AccountStatus
import app.order.request.CountryUtils
import model.DocumentDetails
import model.DocumentMappersResult
import model.DocumentRef
import app.order.request.DocumentStatus
import model.DriverLicense
import app.order.request.JobOffer
import app.order.request.Passport
import app.order.request.RequestStatus
import app.order.request.RequestStatus2
import model.Requisites
import model.ReviewStatus
import app.order.request.SignatureStatus
import app.order.request.Supplier
import app.order.request.SurveyStatus
import app.order.request.UploadStatus
import app.order.request.UserAccountStatus
import app.order.request.UserBankInfo
import app.order.request.UserPartnership
import app.order.request.UserProfile2
import app.order.request.UserType
import app.network.entities2.DataResponse
import app.network.entities2.JwtInfo
import parsing.DocumentParser
import app.model.PartyRole
import app.common.state.DefaultSetting
import app.common.state.LoadState
import org.koin.core.module.Module as TraceRegistry
import ui.state2.ReturnItemViewState
import org.koin.core.qualifier.StringQualifier
import serialization.Registry
import app.fleet.passes.ServiceFactory
import app.settings.SettingsHolder
import app.brirenia.LogSink
import state.BasketState

/**
 * Each instance is a function value for one kind; variant is read on every call and cannot change
 * after construction.
 */
class CaseMapper(val variant: Int) :
    (Any?) -> Any? {
    /**
     * Returns Unit for the side-effect kinds, null where a merge token cannot be read, and
     * otherwise the mapped model or list.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            1 -> {
                // The cast is the only check: a value that is not a Level2 throws before anything
                // is logged.
                val error = p1 as Level2
                Log2.debug("File pick error: $error")
                return Unit
            }
            3 -> {
                // Ignores p1 entirely and hands back LoadState itself, so every input gives the
                // same object.
                return LoadState
            }
            4 -> {
                // Same result as kind 3; the input is not read.
                return LoadState
            }
            6 -> {
                // The nullable cast lets a null input through, and it is replaced by a default
                // DeliveryAction before copying, so the result is never null; only isLoading
                // changes.
                val s: DeliveryAction? = p1 as DeliveryAction?
                return (s ?: DeliveryAction()).copy(isLoading = null)
            }
            7 -> {
                // Same null handling as kind 6, but here the whole selectedState is dropped rather
                // than one flag.
                val s: DeliveryAction? = p1 as DeliveryAction?
                return (s ?: DeliveryAction()).copy(selectedState = null)
            }
            8 -> {
                // Unlike kind 7, the selected state is kept and only its deliveryIssuanceRequested
                // flag is cleared; with no input or no selected state, a DeliveryState(null, null)
                // is built first so the copy always carries a state.
                val s: DeliveryAction? = p1 as DeliveryAction?
                return (s ?: DeliveryAction()).copy(
                    selectedState = (s?.selectedState ?: DeliveryState(null, null)).copy(
                        deliveryIssuanceRequested = null
                    )
                )
            }
            10 -> {
                // Null data gives DocumentMappersResult(null, null); details are built only when
                // the response has them, with each missing token or date becoming an empty string.
                val dataResponse = p1 as DataResponse<*>
                val tempResponse = dataResponse.data as DocumentsResponse?
                val details = tempResponse?.details?.let {
                    DocumentDetails(
                        it.token ?: "",
                        it.issuedAt ?: "",
                        it.expiresAt ?: ""
                    )
                }

                // The first document present, in order of priority
                val firstDoc = tempResponse?.let { resp ->
                    resp.primaryDocument ?: resp.secondaryDocument ?: resp.thirdDocument
                        ?: resp.fourthDocument ?: resp.fifthDocument ?: resp.sixthDocument
                        ?: resp.seventhDocument
                }
                // The reference takes the id of the document chosen above, e.g. with primary
                // absent and secondary present it is the secondary's id; a document without an id
                // still gives a DocumentRef with an empty id, while no document at all gives null.
                return DocumentMappersResult(
                    details,
                    firstDoc?.let { DocumentRef(it.id ?: "") })

            }
            11 -> {
                val response = p1 as DataResponse<*>
                // Null data yields an empty list, otherwise one DocumentStatus per entry in the
                // same order. An unknown documentId becomes -1, and overall and upload statuses
                // match enum names ignoring case, so a text "pending" would find an entry named
                // PENDING, while a null or unrecognised text leaves the field null. Field lists
                // skip entries their parser maps to null and default to empty lists.
                return (response.data as List<DocumentsStatusResponse>?)?.map { status ->
                    DocumentStatus(
                        documentId = status.documentId ?: -1L,
                        overallStatus = ReviewStatus.entries
                            .find { it.name.equals(status.overallStatus, ignoreCase = true) },
                        uploadStatus = UploadStatus.entries
                            .find { it.name.equals(status.uploadStatus, ignoreCase = true) }
                        ,
                        reasonEnum = DocumentMappers.verificationStatus(status.reason),
                        reasonText = status.reasonText ?: "",
                        missingFrontFields = status.missingFields?.mapNotNull {
                            DocumentMappers.documentType(
                                it
                            )
                        } ?: emptyList(),
                        missingBackFields = status.missingFields?.mapNotNull {
                            DocumentMappers.documentType(
                                it
                            )
                        } ?: emptyList(),
                        invalidFrontFields = status.invalidFields?.mapNotNull {
                            DocumentParser.parse(
                                it
                            )
                        } ?: emptyList(),
                        invalidBackFields = status.invalidFields?.mapNotNull {
                            DocumentParser.parse(
                                it
                            )
                        } ?: emptyList()
                    )
                }.orEmpty()
            }
            12 -> {
                val dataResponse = p1 as DataResponse<*>
                // Codes the parser cannot map are dropped, so the result can be shorter than
                // items; null data or null items give an empty list.
                return (dataResponse.data as LegalTypeResponse?)?.items?.mapNotNull { wrapper ->
                    DocumentMappers.legalFormParser(wrapper.legalType.code)
                }.orEmpty()
            }
            13 -> {

                val dataResponse = p1 as DataResponse<*>
                val response = dataResponse.data as MergeTokenResponse?
                val jwtRaw = response?.token?.accessToken

                // A missing or blank access token is reported through BasketState and ends the
                // mapping with null before any decoding is tried.
                if (jwtRaw.isNullOrBlank()) {
                    BasketState.report("Merge token is empty")
                    return null
                }

                // Вырезаем payload из JWT (часть 2: header.payload.signature)
                val payloadPart = jwtRaw.split(".").getOrNull(1)
                // For a token "aaa.bbb.ccc" the split gives three parts and "bbb" is decoded; a
                // token without a dot has no second part, so jsonString stays null and the warn
                // branch below returns null. Nothing here catches an exception from decoding or
                // parsing, so one would reach the caller.
                val jsonString = payloadPart?.let { CachedVectorC.decode(it).decodeToString() }

                // Парсим полученный JSON
                val jwtPayload = jsonString?.let {
                    Registry.json.decodeFromString(JwtInfo.serializer(), it)
                }


                if (jwtPayload != null) {
                    // The raw JWT is kept whole as the access token; expiry and user id come from
                    // the decoded payload, there is no refresh token, and the type defaults to
                    // Bearer when the response gives none.
                    val token = Token(
                        accessToken = jwtRaw,
                        refreshToken = null,
                        tokenType = response?.token?.tokenType ?: "Bearer",
                        expiresAt = jwtPayload.expiresAt,
                        userId = jwtPayload.userId
                    )

                    return token
                } else {
                    Logger2.warn("Failed to extract userId from merge token")
                    return null
                }
            }
            14 -> {
                val response = p1 as DataResponse<*>
                // Null data gives an empty list; each supplier maps one to one, copying its fields
                // and translating the offer status into the RequestStatus2 entry of the same name.
                return (response.data as List<PartnershipSuppliersResponse>?)?.map { s ->
                    Supplier(
                        id = s.id,
                        supplierId = s.supplierId,
                        nameShort = s.nameShort,
                        nameRus = s.nameRus,
                        nameEng = s.nameEng,
                        country = s.country,
                        status = when (s.status) {
                            OfferStatus.ACTIVE -> RequestStatus2.ACTIVE
                            OfferStatus.IN_PROGRESS -> RequestStatus2.IN_PROGRESS
                            OfferStatus.ENDED -> RequestStatus2.ENDED
                            OfferStatus.UNSPECIFIED -> RequestStatus2.UNSPECIFIED
                        }
                    )
                }.orEmpty()
            }
            15 -> {
                val dto = p1 as RecognizedResponse
                val data = dto.data
                // Absence of both number and issue date, or of data itself, selects the Passport
                // record; if either one is present a DriverLicense is built, in which the other
                // may still be null.
                if (data?.number == null && data?.issuedAt == null) {
                    return Passport(
                        data?.id,
                        data?.displayTitle,
                        data?.shortTitle,
                        data?.recipientId,
                        data?.shipmentId,
                        data?.trackingNumber,
                        data?.status,
                        data?.createdAt,
                        data?.count,
                        data?.currentLocation
                    )
                }
                // data is non-null here, because a null data makes both checks above true and
                // returns earlier.
                return DriverLicense(
                    data!!.id,
                    data.displayTitle,
                    data.shortTitle,
                    data.number,
                    data.issuedAt
                )
            }
            16 -> {
                val response = p1 as SurveyStatusResponse
                // Status text is compared exactly: "SIGNED" and both spellings of not signed are
                // recognised, and anything else, including null or lower case, becomes
                // UNSPECIFIED; a missing survey id becomes 0.
                return SurveyStatus(
                    status = when (response.data?.status) {
                        "SIGNED" -> SignatureStatus.SIGNED
                        "NOT_SIGNED", "NOT SIGNED" -> SignatureStatus.NOT_SIGNED
                        else -> SignatureStatus.UNSPECIFIED
                    },
                    surveyId = response.data?.surveyId ?: 0
                )
            }
            18 -> {
                val response = p1 as DataResponse<*>
                // Lists and the phone number default to empty values, while userType stays null
                // when the response has none; id documents and contact statuses skip entries their
                // parsers map to null.
                val status = response.data as UserAccountStatusResponse?
                return UserAccountStatus(
                    idDocs = status?.idDocs?.mapNotNull { DocumentMappers.documentType(it) }.orEmpty(),
                    contactStatuses = status?.contactStatuses?.mapNotNull { DocumentParser.parse(it) }.orEmpty(),
                    phoneNumber = status?.phoneNumber.orEmpty(),
                    userType = status?.userType?.let {
                        // The group text must match exactly, "supplier" or "driver", otherwise
                        // UNKNOWN. Origin and target countries are the first entries of
                        // CountryUtils.countries() whose code equals the given code, or null when
                        // none does.
                        UserType(
                            group = if (it.group == "supplier") PartyRole.SUPPLIER
                            else if (it.group == "driver") PartyRole.DRIVER
                            else PartyRole.UNKNOWN,
                            accountFrom = CountryUtils.countries().firstOrNull { c -> CountryCodes.code(c) == it.countryCode },
                            accountTo = CountryUtils.countries().firstOrNull { c -> CountryCodes.code(c) == it.targetCountryCode },
                            legalForm = it.legalForm?.let { type -> DocumentMappers.legalFormParser(type) }
                        )
                    },
                    driverCountry = DocumentMappers.verificationStatus(status?.driverCountry),
                    userId = status?.userId
                )
            }

            19 -> {
                val response = p1 as DataResponse<*>
                // An offer lacking any of id, recipientId, shipmentId, count or reward is dropped
                // by the early return@mapNotNull; an unknown status does not drop it but falls
                // back to UNSPECIFIED, matched against status codes ignoring case.
                return (response.data as List<UserJobOfferResponse>?)?.mapNotNull {
                    JobOffer(
                        id = it.id ?: return@mapNotNull null,
                        recipientId = it.recipientId ?: return@mapNotNull null,
                        shipmentId = it.shipmentId ?: return@mapNotNull null,
                        count = it.count ?: return@mapNotNull null,
                        reward = it.reward ?: return@mapNotNull null,
                        status = RequestStatus.entries
                            .firstOrNull { s -> s.code.equals(it.status, ignoreCase = true) }
                            ?: RequestStatus.UNSPECIFIED
                    )
                } ?: emptyList()
            }
            20 -> {
                val response = p1 as DataResponse<*>
                // Same rules as kind 19: a partnership missing id, partnerId, legalName, tin or
                // rewardPercent is skipped, and an unmatched status code becomes
                // AccountStatus.UNSPECIFIED.
                return (response.data as List<UserPartnershipResponse>?)?.mapNotNull {
                    UserPartnership(
                        id = it.id ?: return@mapNotNull null,
                        partnerId = it.partnerId ?: return@mapNotNull null,
                        legalName = it.legalName ?: return@mapNotNull null,
                        tin = it.tin ?: return@mapNotNull null,
                        rewardPercent = it.rewardPercent ?: return@mapNotNull null,
                        status = AccountStatus.entries
                            .firstOrNull { s -> s.code.equals(it.status, ignoreCase = true) }
                            ?: AccountStatus.UNSPECIFIED
                    )
                } ?: emptyList()
            }
            21 -> {
                val response = p1 as UserProfileResponse
                val userType = response.userType
                val bankAccount = response.bankAccount
                val fullName = response.fullName
                // Bank details are all or nothing: if any of the five fields is null, bankInfo is
                // null rather than partly filled.
                val bankInfo = if (bankAccount?.bankId != null && bankAccount.accountNumber != null &&
                    bankAccount.bankName != null && bankAccount.correspondentAccount != null &&
                    bankAccount.bik != null
                ) {
                    UserBankInfo(
                        bankAccount.accountNumber,
                        bankAccount.bankName,
                        bankAccount.correspondentAccount,
                        bankAccount.bik,
                        bankAccount.bankId
                    )
                } else {
                    null
                }
                val requisites = response.requisites
                // The name is joined as last, first and middle name with single spaces; missing
                // phone, INN and requisite fields become empty strings, and the country is the
                // first whose code matches the user type's country code.
                return UserProfile2(
                    "${fullName?.lastName} ${fullName?.firstName} ${fullName?.middleName}",
                    response.phone.orEmpty(),
                    bankInfo,
                    response.inn?.value ?: "",
                    DocumentMappers.legalFormParser(userType?.legalForm),
                    response.legalFormInfo?.name,
                    CountryUtils.countries().firstOrNull { CountryCodes.code(it) == userType?.countryCode },
                    Requisites(
                        requisites?.name ?: "",
                        requisites?.number ?: "",
                        requisites?.code ?: ""
                    ),
                    response.contacts
                )
            }
            22 -> {
                val response = p1 as DataResponse<*>
                // Items may themselves be null; a null item or one missing rate or value is
                // skipped, and null data or null items give an empty list.
                return (response.data as VatListResponse?)?.items?.mapNotNull {
                    Vat(
                        rate = it?.rate ?: return@mapNotNull null,
                        value = it?.value ?: return@mapNotNull null,
                    )
                } ?: emptyList()
            }

            // Configures the given TimeoutConfig in place, 5_000 for connect and 60_000 for
            // request and socket timeouts, and returns Unit; the one cast covers all three calls.
            27 -> {

                (p1 as TimeoutConfig).connectTimeout(5_000L)
                (p1).requestTimeout(60_000L)
                (p1).socketTimeout(60_000L)
                return Unit
            }

            // Replaces the holder's logSink with a new LogSink(3) on every call.
            28 -> {
                (p1 as CoroutineHolder).logSink = LogSink(3)
                return Unit
            }

            else -> {
                (p1 as TimeoutConfig).connectTimeout(5_000L)
                (p1).requestTimeout(60_000L)
                (p1).socketTimeout(60_000L)
                // This fallback serves every variant without its own branch here, such as 0 or 99,
                // applying the same timeouts as kind 27 and failing with a ClassCastException for
                // any input that is not a TimeoutConfig.
                return Unit
            }
        }
    }

}
