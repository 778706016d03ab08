/*
 * Builds a GET request for the version-manager endpoint, creating a new Request on each call. The
 * OS name and current version go into the path, so "android" and "1.2.0" give
 * "version-manager/v1/android/1.2.0".
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object VersionManagerApi : BaseApi() {

    override val baseHost: String get() = commonBaseUrl()

    fun getPacketVersionRequest(
        osName: String,
        currentVersion: String
    ): Request = Request(
            method = HttpMethod.Get,
            path = "version-manager/v1/$osName/$currentVersion"
        )
}
