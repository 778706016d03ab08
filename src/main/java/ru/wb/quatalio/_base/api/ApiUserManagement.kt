package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.wb.quatalio._base.api.entity.UserMissedDocumentsResponse
import ru.wb.quatalio._base.api.entity.UserProfileResponse
import ru.wb.quatalio._base.api.entity.UserStatusResponse
import ru.wb.quatalio._base.api.entity.UserTypeResponse
import ru.wb.quatalio._base.interactors.entity.UserDocuments

/**
 * The account calls of RegistrationInteractor (the user's type, documents and missing photos),
 * written from that caller: no file of the tree held it. The paths, the X-Device-ID header and the
 * photo form's photo_type part are those of the G3 UserManagementApi, UserManagementService and
 * sendPhotoRegistration. CustomersInteractor's calls: the user's status, profile and deletion on
 * the G3 paths; the documents are read on the path they are sent to; the missed documents and
 * photos (no G3 path: G3 reads them from the status) under the document and photo paths (guesses).
 */
interface ApiUserManagement {

    @POST("user-management/api/v1/public/user/type")
    fun setUserType(@Body request: UserTypeResponse): Observable<ResponseBody>

    @POST("user-management/api/v1/public/document")
    fun uploadUserDocuments(
        @Header("X-Device-ID") deviceId: String,
        @Body documents: UserDocuments
    ): Observable<ResponseBody>

    @Multipart
    @POST("user-management/api/v1/public/photo/upload")
    fun uploadMissedPhotos(
        @Header("X-Device-ID") deviceId: String,
        @Part("photo_type") typePhoto: RequestBody,
        @Part data: MultipartBody.Part
    ): Observable<Unit>

    @GET("user-management/api/v1/public/user/status")
    fun getUserStatus(): Observable<UserStatusResponse>

    @GET("user-management/api/v1/public/user/profile")
    fun getUserProfile(@Header("X-Device-ID") deviceId: String): Observable<UserProfileResponse>

    @GET("user-management/api/v1/public/document")
    fun getUserDocuments(@Header("X-Device-ID") deviceId: String): Observable<UserDocuments>

    @GET("user-management/api/v1/public/document/missed")
    fun getMissedDocuments(@Header("X-Device-ID") deviceId: String): Observable<UserMissedDocumentsResponse>

    @GET("user-management/api/v1/public/photo/missed")
    fun getMissedPhotos(@Header("X-Device-ID") deviceId: String): Observable<List<String>>

    @DELETE("user-management/api/v1/public/user/delete")
    fun deleteUser(): Observable<ResponseBody>
}
