/*
 * Lists fixed request descriptors for the user-management endpoints: status, profile, token
 * refresh, document and photo upload, user type and deletion. Every path starts with
 * USER_MANAGEMENT_PATH, and none of them take arguments. Because of that, each Request is built
 * once when the object is first used and then reused. The host comes from commonBaseUrl() each
 * time baseHost is read.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object UserManagementApi : BaseApi() {

    override val baseHost: String get() = commonBaseUrl()

    val userStatusRequest = Request(
        method = HttpMethod.Get,
        path = "${USER_MANAGEMENT_PATH}/user/status"
    )

    val refreshTokenRequest = Request(
        method = HttpMethod.Post,
        path = "${USER_MANAGEMENT_PATH}/auth"
    )

    val userInfoRequest = Request(
        method = HttpMethod.Get,
        path = "${USER_MANAGEMENT_PATH}/user/profile"
    )

    val uploadUserDocumentsRequest = Request(
        method = HttpMethod.Post,
        path = "${USER_MANAGEMENT_PATH}/document"
    )

    val setUserType = Request(
        method = HttpMethod.Post,
        path = "${USER_MANAGEMENT_PATH}/user/type"
    )

    val uploadMissedPhotos = Request(
        method = HttpMethod.Post,
        path = "${USER_MANAGEMENT_PATH}/photo/upload"
    )

    val deleteUser = Request(
        method = HttpMethod.Delete,
        path = "${USER_MANAGEMENT_PATH}/user/delete"
    )
}
