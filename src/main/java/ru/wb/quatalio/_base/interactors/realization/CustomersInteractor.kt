/*
 * Adapts the customer and user-management APIs into app models for drivers and suppliers. Raw
 * response strings are mapped onto enums, and missing values are filled with defaults. Fetching
 * user status, user info or supplier info also writes the result into CashRepository. The LiveData
 * properties expose those results: user info and supplier info come from the cache's own LiveData,
 * and user status comes from a LiveData that getUserStatus posts to. Several calls first read the
 * device id or phone from ISharePrefs and then block on the matching API call inside a map step.
 */
package ru.wb.quatalio._base.interactors.realization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import java.util.Locale

import okhttp3.ResponseBody

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.wb.quatalio._base.api.ApiCustomers
import ru.wb.quatalio._base.api.ApiUserManagement
import ru.wb.quatalio._base.api.entity.BankAccountRequest
import ru.wb.quatalio._base.api.entity.InfoByUserThrowable
import ru.wb.quatalio._base.api.entity.InfoDriverRequest
import ru.wb.quatalio._base.api.entity.InfoPassportRequest
import ru.wb.quatalio._base.api.entity.InfoSupplierRequest
import ru.wb.quatalio._base.api.entity.OfferCreateRequest
import ru.wb.quatalio._base.api.entity.PassportRequest
import ru.wb.quatalio._base.api.entity.RejectOfferRequest
import ru.wb.quatalio._base.api.entity.toSupplierInfoModel
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.db.CashType
import ru.wb.quatalio._base.interactors.contract.IBaseMapper
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.AcceptOfferModel
import ru.wb.quatalio._base.interactors.entity.AuthProvider
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.InfoByUserModel
import ru.wb.quatalio._base.interactors.entity.InfoDriverModel
import ru.wb.quatalio._base.interactors.entity.InfoSupplierModel
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferStatus
import ru.wb.quatalio._base.interactors.entity.OfferCreateModel
import ru.wb.quatalio._base.interactors.entity.RejectOfferModel
import ru.wb.quatalio._base.interactors.entity.ResData
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.SupplierInfoModel
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserProfile
import ru.wb.quatalio._base.interactors.entity.UserStatus
import ru.wb.quatalio._base.interactors.entity.VatType
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.parsePhone
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes
import ru.wb.quatalio.features.supplierList.entity.AcceptOfferRequest

/**
 * All collaborators are injected. cashRepository is already read during construction to build the
 * two cache-backed LiveData fields, so it must be usable before this class is created.
 */
class CustomersInteractor(
    private val apiCustomers: ApiCustomers,
    private val apiUserManagement: ApiUserManagement,
    private val baseMapper: IBaseMapper,
    private val cashRepository: CashRepository,
    private val sharePrefs: ISharePrefs
) : ICustomersInteractor {

    /**
     * Emits nothing until getUserStatus has mapped a response, because the backing MutableLiveData
     * starts empty and only getUserStatus posts to it.
     */
    override val userStatus: LiveData<UserStatus>
        get() = userStatusLiveData

    /**
     * Maps the status response into UserStatus. As side effects, it stores the status's workType
     * in the cache under USER_ROLE and posts the status to userStatus. The cache insert blocks
     * until its first emission, so the LiveData is posted only after the role is stored. postValue
     * lets the update come from a background thread.
     */
    override fun getUserStatus(): Observable<UserStatus> {
        return apiUserManagement.getUserStatus()
            .map { response ->
                val role = when (response.userType?.workType) {
                    "driver" -> Role.DRIVER
                    "supplier" -> Role.SUPPLIER
                    else -> Role.UNKNOWN
                }
                // country stays null when citizenship is missing or matches no Country code;
                // unlike getUserProfile, there is no RUSSIA fallback here.
                val country = Country.values()
                    .find { country -> response.userType?.citizenship == country.code }
                val juridicalType = response.userType?.legalType ?: ""
                // verified is nullable, so a missing flag counts as not verified.
                val isVerified = response.verified == true
                val missingDocuments = response.missingDocuments ?: emptyList()
                val missingPhotos = response.missingPhotos ?: emptyList()

                UserStatus(role, country, juridicalType, isVerified, missingDocuments, missingPhotos).also{ userStatus ->
                    cashRepository.insert(CashType.USER_ROLE, userStatus.workType).blockingFirst()
                    userStatusLiveData.postValue(userStatus)
                }
            }
    }

    /**
     * Splits the stored full phone number with parsePhone. When parsing returns null, it falls
     * back to the first entry of phoneCodes and an empty local number, so callers always receive a
     * pair.
     */
    override fun userPhone(): Observable<Pair<PhoneCode, String>> {
        return sharePrefs.getString(ISharePrefs.Keys.PHONE_NUMBER).map { fullPhone ->
            parsePhone(fullPhone) ?: Pair(phoneCodes[0], "")
        }
    }

    /**
     * Reads the USER_INFO cache entry through CashRepository's LiveData, which is the same entry
     * getUserInfo writes.
     */
    override val userInfo: LiveData<InfoByUserModel?>
        get() = userInfoLiveData

    /**
     * Reads USER_INFO from the cache without calling the API, unlike getUserInfo below.
     */
    override fun userInfo(): Observable<ResData<InfoByUserModel?>> {
        return cashRepository.getCashData(CashType.USER_INFO, InfoByUserModel::class.java)
    }

    /**
     * An unsuccessful HTTP status or a null body both raise InfoByUserThrowable, which ends the
     * stream with an error. Otherwise nulls become 0, an empty string or false. The model is
     * written to the USER_INFO cache with a blocking insert before it is emitted.
     */
    override fun getUserInfo(): Observable<InfoByUserModel> {
        return apiCustomers.getUserInfo().map {
            if (!it.isSuccessful){
                throw InfoByUserThrowable()
            }
            // hasJoinBySupplier records whether supplierId was present before supplierId is
            // defaulted to 0.
            it.body()?.run {
                InfoByUserModel(
                    groupId = id ?: 0,
                    groupName = name ?: "",
                    driverId = driverId ?: 0,
                    driverName = driverName ?: "",
                    hasJoinBySupplier = supplierId != null,
                    isSelfEmployed = isSelf == true,
                    isTitular = isTitular == true,
                    supplierId = supplierId ?: 0,
                    isWarehouse = isWarehouse == true
                )
            } ?: throw InfoByUserThrowable()
        }.map { infoByUserModel ->
            cashRepository.insert(CashType.USER_INFO, infoByUserModel).blockingFirst()
            infoByUserModel
        }
    }

    /**
     * Builds a request with just the driver name and passport number and returns the raw response
     * body.
     */
    override fun uploadInfoByDriver(data: InfoDriverModel): Observable<ResponseBody> {
        return InfoDriverRequest(
            driverName = data.driverName,
            passport = InfoPassportRequest(
                number = data.passport.number
            )
        ).let { infoDriverRequest ->
            apiCustomers.uploadInfoByDriver(infoDriverRequest)
        }
    }

    /**
     * Copies the supplier form field by field into the API request. typeNDS and typeLegal are sent
     * as their value, and dates are formatted with DateFormats.format_dd_MM_yyyy. A null birthday
     * or passport date is sent as an empty string rather than omitted.
     */
    override fun uploadInfoBySupplier(data: InfoSupplierModel): Observable<ResponseBody> {
        return InfoSupplierRequest(
            inn = data.inn,
            kpp = data.kpp,
            country = data.country,
            name = data.name,
            vatId = data.typeNDS.value,
            isSelfEmployed = data.isSelfEmployed,
            isFizPerson = data.isFizPerson,
            phone = data.phone,
            supplierSortId = data.typeLegal.value,
            snils = data.snils,
            okpo = data.okpo,
            birthday = data.birthday?.let { birthdayDate ->
                DateFormats.format_dd_MM_yyyy.format(birthdayDate)
            } ?: "",
            ogrnip = data.ogrnip,
            ogrn = data.ogrn,
            okopf = data.okopf,
            bankAccount = BankAccountRequest(
                bankId = data.bankAccount.bankId,
                account = data.bankAccount.account,
                bankName = data.bankAccount.bankName,
                bik = data.bankAccount.bik,
                corrAccount = data.bankAccount.corrAccount
            ),
            passport = PassportRequest(
                number = data.passport.number,
                passportDt = data.passport.passportDt?.let { passportDt ->
                    DateFormats.format_dd_MM_yyyy.format(passportDt)
                } ?: "",
                passportIssueInstitution = data.passport.passportIssueInstitution,
                passportIssueSubdivision = data.passport.passportIssueSubdivision,
                registration = data.passport.registration
            )
        ).let { infoSupplierRequest: InfoSupplierRequest ->
            apiCustomers.uploadInfoBySupplier(infoSupplierRequest)
        }
    }

    /**
     * Maps each offer by formatting the supplier phone through the shared phoneMask. The status
     * string is lowercased with Locale.ROOT to avoid locale-specific casing, then mapped onto
     * ACTIVE, BLOCKED, DELETED or UNKNOWN. A null status also yields UNKNOWN.
     */
    override fun getOffersByDriver(): Observable<List<ItemSupplierToOfferModel>> {
        return apiCustomers.getOffersByDriver().map { itemSupplierToOfferList ->
            itemSupplierToOfferList.map { itemSupplierToOffer ->
                phoneMask.clear()
                // One mask instance is reused across items and calls, so it is cleared first;
                // without that, each phone would mix with the previous phone's characters before
                // toString reads the formatted result.
                phoneMask.insertFront(itemSupplierToOffer.supplierPhone)
                ItemSupplierToOfferModel(
                    driverId = itemSupplierToOffer.driverId,
                    supplierId = itemSupplierToOffer.supplierId,
                    supplierName = itemSupplierToOffer.supplierName,
                    supplierPhone = phoneMask.toString(),
                    status = when (itemSupplierToOffer.supplierStatus?.lowercase(Locale.ROOT)) {
                        "active" -> ItemSupplierToOfferStatus.ACTIVE
                        "blocked" -> ItemSupplierToOfferStatus.BLOCKED
                        "deleted" -> ItemSupplierToOfferStatus.DELETED
                        else -> ItemSupplierToOfferStatus.UNKNOWN
                    }
                )
            }
        }
    }






    /**
     * Only supplierId goes into the request, whereas rejectOfferByDriver below sends both driverId
     * and supplierId.
     */
    override fun acceptOfferByDriver(data: AcceptOfferModel): Observable<ResponseBody> {
        return apiCustomers.acceptOfferByDriver(
            AcceptOfferRequest(data.supplierId)
        )
    }

    override fun rejectOfferByDriver(data: RejectOfferModel): Observable<ResponseBody> {
        return apiCustomers.rejectOfferByDriver(
            RejectOfferRequest(
                driverId = data.driverId,
                supplierId = data.supplierId
            )
        )
    }


    /**
     * This method and getDriversBySupplier convert each item through the same baseMapper method,
     * so both lists share one model type.
     */
    override fun getDriversFromExchange(): Observable<List<ItemDriverFromExchangeModel>> {
        return apiCustomers.getDriversFromExchange().map { itemDriverFromExchangeList ->
            itemDriverFromExchangeList.map { itemDriverFromExchange ->
                baseMapper.fromItemDriverFromExchangeToItemDriverFromExchangeModel(itemDriverFromExchange)
            }
        }
    }

    override fun getDriversBySupplier(): Observable<List<ItemDriverFromExchangeModel>> {
        return apiCustomers.getDriversBySupplier().map { itemDriverFromExchangeList ->
            itemDriverFromExchangeList.map { itemDriverFromExchange ->
                baseMapper.fromItemDriverFromExchangeToItemDriverFromExchangeModel(itemDriverFromExchange)
            }
        }
    }


    /**
     * Sends just the chosen driver id and returns the raw response body.
     */
    override fun createOffer(data: OfferCreateModel): Observable<ResponseBody> {
        return apiCustomers.createOffer(
            OfferCreateRequest(driverId = data.driverId)
        )
    }

    /**
     * Passes the API response through unchanged.
     */
    override fun exchangeRequest(): Observable<ResponseBody> {
        return apiCustomers.exchangeRequest()
    }


    /**
     * After the server answers, the whole cache is cleared with a blocking call before the
     * response is emitted. If the API call errors, map never runs and the cache is left as is.
     */
    override fun deleteAccount(): Observable<ResponseBody> {
        return apiUserManagement.deleteUser()
            .map {
                cashRepository.clear().blockingFirst()
                it
            }

    }

    /**
     * Exact, case-sensitive matches of known provider strings become TINKOFF or ALFABANK. Other
     * strings are dropped by mapNotNull, and a null list becomes an empty one, so the result may
     * be empty but never holds nulls.
     */
    override fun getAuthProvider(): Observable<List<AuthProvider>> {
        return apiCustomers.getAuthProviders().map { authProvidersResponse ->
            (authProvidersResponse.providers ?: listOf()).mapNotNull { providerString ->
                when (providerString){
                    "tinkoff" -> AuthProvider.TINKOFF
                    "alfabank" -> AuthProvider.ALFABANK
                    else -> null
                }
            }
        }
    }

    /**
     * The provider name is inserted into the authorize path as given. A missing url in the
     * response becomes an empty string, so callers need to check for empty rather than null.
     */
    override fun getAuthWithProviderUrl(provider: String): Observable<String> {
        return apiCustomers.getAuthWithProviderUrl("https://api.example/auth/providers/$provider/authorize")
            .map { response ->
                response.url ?: ""
            }
    }

    /**
     * Reads the SUPPLIER_INFO cache entry through CashRepository's LiveData, which getSupplierInfo
     * writes.
     */
    override val supplierInfo: LiveData<SupplierInfoModel?>
        get() = supplierInfoLiveData

    /**
     * Converts the response through toSupplierInfoModel and stores it under SUPPLIER_INFO with a
     * blocking insert before emitting it.
     */
    override fun getSupplierInfo(): Observable<SupplierInfoModel> {
        return apiCustomers.getSupplierInfo().map { response ->
            response.toSupplierInfoModel()
        }.map { supplierInfo ->
            cashRepository.insert(CashType.SUPPLIER_INFO, supplierInfo).blockingFirst()
            supplierInfo
        }
    }

    /**
     * Each device id emitted by the prefs observable triggers a blocking getMissedDocuments
     * request inside map, so the API call runs on whatever thread the prefs stream emits on. A
     * null list becomes empty.
     */
    override fun getMissedDocuments(): Observable<List<String>> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            apiUserManagement.getMissedDocuments(deviceId).map { response ->
                response.missedDocuments ?: emptyList()
            }.blockingFirst()
        }
    }

    /**
     * Follows the same device-id pattern as getMissedDocuments but returns the API value without
     * mapping.
     */
    override fun getMissedPhotos(): Observable<List<String>> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            apiUserManagement.getMissedPhotos(deviceId).blockingFirst()
        }
    }

    /**
     * Follows the same device-id pattern, emitting the documents exactly as the API returns them.
     */
    override fun getUserDocuments(): Observable<UserDocuments> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            apiUserManagement.getUserDocuments(deviceId).blockingFirst()
        }
    }

    /**
     * Missing name, phone, bank and inn fields become empty strings. An unknown vat code gives a
     * null VatType, unknown citizenship falls back to Country.RUSSIA, and an unknown work type
     * gives Role.UNKNOWN. The arguments are positional, and the inline labels mark each slot; many
     * slots are Strings, so reordering UserProfile's constructor would swap values without a
     * compile error.
     */
    override fun getUserProfile(): Observable<UserProfile> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            apiUserManagement.getUserProfile(deviceId).map { response ->
                UserProfile(
                    /*last_name =*/ response.fullName?.lastName ?: "",
                    /*first_name =*/ response.fullName?.name ?: "",
                    /*middle_name =*/ response.fullName?.middleName ?: "",
                    /*phone_number =*/ response.phone ?: "",
                    /*bank_bik =*/ response.bankAccount?.bik ?: "",
                    /*bank_account_number =*/ response.bankAccount?.account ?: "",
                    /*bank_name =*/ response.bankAccount?.bankName ?: "",
                    /*bank_corr_account_number =*/ response.bankAccount?.corrAccount ?: "",
                    /*vat_nds =*/ when(response.vat?.vat){
                        "am_micro" -> VatType.AM_MICRO
                        "am_nds" -> VatType.AM_NDS
                        "by_nds" -> VatType.BY_NDS
                        "ru_nds" -> VatType.RU_NDS
                        "am_no_nds" -> VatType.AM_NO_NDS
                        "ru_no_nds" -> VatType.RU_NO_NDS
                        "by_envd" -> VatType.BY_ENVD
                        "by_no_nds" -> VatType.BY_NO_NDS
                        else -> null
                    },
                    /*legal_type =*/ response.workType?.legalType ?: "",
                    /*country =*/ Country.values().find { country -> country.code == response.workType?.citizenship } ?: Country.RUSSIA,
                    /*work_type =*/ when(response.workType?.workType){
                        "driver" -> Role.DRIVER
                        "supplier" -> Role.SUPPLIER
                        else -> Role.UNKNOWN
                    },
                    /*inn =*/ response.inn?.number ?: ""
                )
            }.blockingFirst()
        }
    }

    /**
     * Uploads the documents for the stored device id and emits true once the upload response
     * arrives. A failure surfaces as a stream error, never as false.
     */
    override fun updateUserProfile(documents: UserDocuments): Observable<Boolean> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            apiUserManagement.uploadUserDocuments(deviceId, documents).map {
                true
            }.blockingFirst()
        }
    }

    /**
     * Created on first use with the Russian phone slots. getOffersByDriver is its only user and
     * resets it before each item.
     */
    private val phoneMask: MaskImpl by lazy {
        MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
    }

    /**
     * Declared after the getter that reads it, which is fine because getters are evaluated only on
     * access, after construction has finished.
     */
    private val userStatusLiveData = MutableLiveData<UserStatus>()
    /**
     * Obtained once at construction, so every observer of userInfo shares this single LiveData
     * instance.
     */
    private val userInfoLiveData: LiveData<InfoByUserModel?> =
        cashRepository.getCashLiveData(CashType.USER_INFO, InfoByUserModel::class.java)
    private val supplierInfoLiveData: LiveData<SupplierInfoModel?> =
        cashRepository.getCashLiveData(CashType.SUPPLIER_INFO, SupplierInfoModel::class.java)
}
