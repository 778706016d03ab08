/*
 * Drives phone-based sign-in: requesting a one-time code, exchanging it for tokens, and then
 * sending the user's type, documents and photos. Most methods wrap a call to one of the API
 * clients in an Observable. Inside map, they copy the server's answer into ISharePrefs with
 * blocking writes, so preferences are updated before the result is emitted. The code step stores
 * the phone, sticker, auth method and a retry deadline, and the auth step receives the sticker
 * back through AuthDataModel. The device id created by getDeviceId is the value the upload methods
 * later read from the same preferences key.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable

import java.io.File
import java.util.UUID

import kotlin.Unit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.wb.quatalio._base.api.ApiPushNotifications
import ru.wb.quatalio._base.api.ApiRegistration
import ru.wb.quatalio._base.api.ApiUserManagement
import ru.wb.quatalio._base.api.entity.PushSubscribeRequest
import ru.wb.quatalio._base.api.entity.RegistrationAuthRequest
import ru.wb.quatalio._base.api.entity.RegistrationCodeRequest
import ru.wb.quatalio._base.api.entity.UserTypeResponse
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.AuthDataModel
import ru.wb.quatalio._base.interactors.entity.RegistrationAuthResult
import ru.wb.quatalio._base.interactors.entity.RegistrationCodeResult
import ru.wb.quatalio._base.interactors.entity.RegistrationDataModel
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserType
import ru.wb.quatalio._utils.ISharePrefs

/**
 * Holds no state of its own; all persisted state lives in sharePrefs, and its blockingFirst calls
 * here run on whatever thread emits the API response.
 */
internal class RegistrationInteractor(
    private val apiRegistration: ApiRegistration,
    private val apiUserManagement: ApiUserManagement,
    private val sharePrefs: ISharePrefs,
    private val apiPushNotifications: ApiPushNotifications,

    ) : IRegistrationInteractor {

    /**
     * Maps the code-request response to one of three results and keeps the stored auth fields in
     * line with it. Success saves those fields, and every other branch clears the sticker, method
     * and phone.
     */
    override fun code(data: RegistrationDataModel): Observable<RegistrationCodeResult> =
        apiRegistration.code(
            data.deviceId,
            data.fcmToken,
            RegistrationCodeRequest(data.phoneNumber, data.captchaCode),
        ).map {
            var errorMessage = ""
            // Fallback wait in seconds when the payload or its ttl is missing.
            var errorTTL = 60L
            // Result codes: 0 - code sent, 3 - captcha required, 4 - temporarily blocked
            when {
                // A result of 0 counts as success only with a non-empty sticker; 0 with an empty
                // or missing sticker drops to the generic error branch below.
                it.result == 0 && it.payload?.sticker?.isNotEmpty() == true -> {
                    errorTTL = it.payload?.ttl ?: 60L
                    // The condition above already proved payload non-null, so this assertion
                    // cannot fail here.
                    val stickerCode = it.payload!!.sticker
                    val authMethod = it.payload?.authMethod ?: errorMessage
                    // Stores an absolute deadline in milliseconds: with ttl 90 and the clock at T,
                    // AUTH_TTL_TO becomes T + 90000.
                    sharePrefs.putLong(
                        ISharePrefs.Keys.AUTH_TTL_TO,
                        System.currentTimeMillis() + 1000 * errorTTL
                    ).blockingFirst()

                    sharePrefs.putString(
                        ISharePrefs.Keys.AUTH_PHONE,
                        data.phoneNumber
                    ).blockingFirst()
                    sharePrefs.putString(
                        ISharePrefs.Keys.AUTH_STICKER,
                        stickerCode
                    ).blockingFirst()
                    sharePrefs.putString(
                        ISharePrefs.Keys.AUTH_METHOD,
                        authMethod
                    ).blockingFirst()
                    RegistrationCodeResult.Success(
                        authMethod,
                        stickerCode,
                        errorTTL,
                    )
                }

                // This is the only branch that also removes the deadline, so no wait is stored
                // while a captcha is pending.
                it.result == 3 && it.payload?.captcha?.isNotEmpty() == true -> {

                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_TTL_TO
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_STICKER
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_METHOD
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_PHONE
                    ).blockingFirst()
                    RegistrationCodeResult.CaptchaNeed(it.payload?.captcha.orEmpty())
                }

                // Results other than 0, 3 and 4 land here, as do 0 or 3 without the needed
                // payload, and they use the server's error text.
                it.result != 4 -> {
                    errorTTL = it.payload?.ttl ?: 60L
                    sharePrefs.putLong(
                        ISharePrefs.Keys.AUTH_TTL_TO,
                        System.currentTimeMillis() + 1000 * errorTTL
                    ).blockingFirst()

                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_STICKER
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_METHOD
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_PHONE
                    ).blockingFirst()

                    // Keeps the prior value when the server sends no error text.
                    errorMessage = it.error ?: errorMessage
                    RegistrationCodeResult.Error(
                        errorMessage,
                        errorTTL,
                    )
                }

                else -> {
                    // Result 4 ignores the server text and builds its own message from the ttl.
                    // For example, ttl 45 gives a 45-second retry message and a deadline 45000 ms
                    // ahead.
                    errorTTL = it.payload?.ttl ?: 60L
                    sharePrefs.putLong(
                        ISharePrefs.Keys.AUTH_TTL_TO,
                        System.currentTimeMillis() + 1000 * errorTTL
                    ).blockingFirst()

                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_STICKER
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_METHOD
                    ).blockingFirst()
                    sharePrefs.removeKey(
                        ISharePrefs.Keys.AUTH_PHONE
                    ).blockingFirst()
                    errorMessage = "Повторите попытку через $errorTTL сек"

                    RegistrationCodeResult.Error(
                        errorMessage,
                        errorTTL,
                    )
                }
            }
        }

    /**
     * Exchanges the sticker and typed code for tokens. The code is parsed with toLong before the
     * request is built, so a non-numeric code throws NumberFormatException from this call itself.
     */
    override fun auth(data: AuthDataModel): Observable<RegistrationAuthResult> {
        return apiRegistration.auth(
            data.deviceId,
            data.fcmToken,
            null,
            RegistrationAuthRequest(data.sticker, data.code.toLong()),
        ).map {
            when {
                // If any of the three token strings is empty, nothing is written to preferences.
                !it.accessToken.isNotEmpty() || !it.refreshToken.isNotEmpty() || !it.tokenType.isNotEmpty() -> RegistrationAuthResult.IsTokenEmpty
                else -> {
                    sharePrefs.putString(ISharePrefs.Keys.ACCESS_TOKEN, it.accessToken)
                        .blockingFirst()
                    sharePrefs.putString(ISharePrefs.Keys.REFRESH_TOKEN, it.refreshToken)
                        .blockingFirst()
                    sharePrefs.putString(ISharePrefs.Keys.TYPE_TOKEN, it.tokenType)
                        .blockingFirst()
                    // A missing expiresIn is stored as 0.
                    sharePrefs.putLong(ISharePrefs.Keys.TOKEN_EXPIRES, it.expiresIn ?: 0)
                        .blockingFirst()

                    // The OLD_ keys receive the same values just written to the current keys.
                    sharePrefs.putString(ISharePrefs.Keys.OLD_ACCESS_TOKEN, it.accessToken)
                        .blockingFirst()
                    sharePrefs.putString(ISharePrefs.Keys.OLD_REFRESH_TOKEN, it.refreshToken)
                        .blockingFirst()
                    sharePrefs.putString(ISharePrefs.Keys.OLD_TYPE_TOKEN, it.tokenType)
                        .blockingFirst()

                    sharePrefs.putString(ISharePrefs.Keys.PHONE_NUMBER, data.phoneNumber)
                        .blockingFirst()

                    // Push subscription runs only when an FCM token was saved earlier. It blocks
                    // inside map, so an error from it makes the returned Observable fail even
                    // though the tokens above are already stored.
                    val fcmToken = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN).blockingFirst()
                    if (fcmToken.isNotEmpty()) {
                        apiPushNotifications.subscribe(
                            PushSubscribeRequest(fcmToken, "Android")
                        ).blockingFirst()
                    }
                    RegistrationAuthResult.Success

                }
            }
        }
    }

    /**
     * Reads synchronously at call time, not on subscription. The first call generates a random
     * UUID and persists it, and every later call returns that stored value.
     */
    override fun getDeviceId(): Observable<String> {
        var deviceId = sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).blockingFirst()
        return if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            sharePrefs.putString(ISharePrefs.Keys.DEVICE_ID, deviceId).blockingFirst()
            Observable.just(deviceId)
        } else Observable.just(deviceId)
    }

    /**
     * Sends the user's role, citizenship and legal type; the response content is discarded and
     * success is reported as true.
     */
    override fun setUserType(userType: UserType): Observable<Boolean> {
        return apiUserManagement.setUserType(
            UserTypeResponse(
                workType = when (userType.workType) {
                    // Roles other than DRIVER and SUPPLIER, and a null citizenship below, are sent
                    // as empty strings.
                    Role.DRIVER -> "driver"
                    Role.SUPPLIER -> "supplier"
                    else -> ""
                },
                citizenship = userType.citizenship?.code ?: "",
                legalType = userType.legalType
            )
        ).map { true }
    }

    /**
     * Reads the stored device id and blocks on the upload inside map, emitting true for each id
     * the preferences Observable emits.
     */
    override fun uploadUserDocuments(documents: UserDocuments): Observable<Boolean> {
        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).map { deviceId ->
            return@map apiUserManagement.uploadUserDocuments(
                deviceId,
                documents
            ).map { true }.blockingFirst()
        }
    }

    override fun sendPhotoRegistration(
        typePhoto: String,
        encodedImage: File
    ): Observable<Unit> {

        return sharePrefs.getString(ISharePrefs.Keys.DEVICE_ID).flatMap { deviceId ->
            apiUserManagement.uploadMissedPhotos(
                deviceId,
                typePhoto.toRequestBody("text/plain".toMediaTypeOrNull()),
                MultipartBody.Part.createFormData(
                    "data",
                    // Это то же что и encodedImage.getName()
                    encodedImage.name,
                    encodedImage.asRequestBody("image/*".toMediaTypeOrNull())
                )
            )
        }
    }
}
