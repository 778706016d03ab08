/*
 * Declares the customers interactor's operations: the user's status, phone, info, profile and
 * documents; the driver's offers and the supplier's drivers and offers; the exchange request;
 * account deletion; and auth providers. Three subjects are held as LiveData (userStatus, userInfo,
 * supplierInfo) beside Observable calls on the same subjects. Most sending calls emit the raw
 * ResponseBody, which leaves the reply to the caller to read, while updateUserProfile reports a
 * Boolean.
 */
package ru.wb.quatalio._base.interactors.contract

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.wb.quatalio._base.interactors.entity.AcceptOfferModel
import ru.wb.quatalio._base.interactors.entity.AuthProvider
import ru.wb.quatalio._base.interactors.entity.InfoByUserModel
import ru.wb.quatalio._base.interactors.entity.InfoDriverModel
import ru.wb.quatalio._base.interactors.entity.InfoSupplierModel
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel
import ru.wb.quatalio._base.interactors.entity.OfferCreateModel
import ru.wb.quatalio._base.interactors.entity.RejectOfferModel
import ru.wb.quatalio._base.interactors.entity.ResData
import ru.wb.quatalio._base.interactors.entity.SupplierInfoModel
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserProfile
import ru.wb.quatalio._base.interactors.entity.UserStatus
import ru.wb.quatalio.domain.entities.PhoneCode

/** Contract of CustomersInteractor, as its implementation and callers use it. */
interface ICustomersInteractor {
    val userStatus: LiveData<UserStatus>
    fun getUserStatus(): Observable<UserStatus>
    /**
     * Emits a pair with the PhoneCode first and a String second.
     */
    fun userPhone(): Observable<Pair<PhoneCode, String>>
    val userInfo: LiveData<InfoByUserModel?>
    /**
     * Wraps the info in ResData, and its type lets the model be null; getUserInfo below emits a
     * non-null InfoByUserModel instead.
     */
    fun userInfo(): Observable<ResData<InfoByUserModel?>>
    fun getUserInfo(): Observable<InfoByUserModel>
    fun uploadInfoByDriver(data: InfoDriverModel): Observable<ResponseBody>
    fun uploadInfoBySupplier(data: InfoSupplierModel): Observable<ResponseBody>
    fun getOffersByDriver(): Observable<List<ItemSupplierToOfferModel>>
    fun acceptOfferByDriver(data: AcceptOfferModel): Observable<ResponseBody>
    fun rejectOfferByDriver(data: RejectOfferModel): Observable<ResponseBody>
    fun getDriversFromExchange(): Observable<List<ItemDriverFromExchangeModel>>
    fun getDriversBySupplier(): Observable<List<ItemDriverFromExchangeModel>>
    fun createOffer(data: OfferCreateModel): Observable<ResponseBody>
    fun exchangeRequest(): Observable<ResponseBody>
    fun deleteAccount(): Observable<ResponseBody>
    fun getAuthProvider(): Observable<List<AuthProvider>>
    /**
     * Takes the provider as a plain String and emits a String, not a typed reply.
     */
    fun getAuthWithProviderUrl(provider: String): Observable<String>
    val supplierInfo: LiveData<SupplierInfoModel?>
    fun getSupplierInfo(): Observable<SupplierInfoModel>
    /**
     * Missed documents and missed photos both come as plain lists of strings, not as typed
     * documents.
     */
    fun getMissedDocuments(): Observable<List<String>>
    fun getMissedPhotos(): Observable<List<String>>
    fun getUserDocuments(): Observable<UserDocuments>
    fun getUserProfile(): Observable<UserProfile>
    /**
     * Takes UserDocuments rather than a UserProfile and reports the outcome as a Boolean.
     */
    fun updateUserProfile(documents: UserDocuments): Observable<Boolean>
}
