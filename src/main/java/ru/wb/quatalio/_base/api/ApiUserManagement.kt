package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.wb.quatalio._base.api.entity.UserTypeResponse
import ru.wb.quatalio._base.interactors.entity.UserDocuments

/**
 * The account calls of RegistrationInteractor (the user's type, documents and missing photos),
 * written from that caller: no file of the tree held it. The paths, the X-Device-ID header and the
 * photo form's photo_type part are those of the G3 UserManagementApi, UserManagementService and
 * sendPhotoRegistration.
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
}
