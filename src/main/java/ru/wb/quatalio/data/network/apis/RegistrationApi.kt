/*
 * Defines the two POST endpoints on the common host under one registration prefix: one asks for a
 * code, the other authenticates.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

private const val REGISTRATION_PATH = "registration/v4/auth"

object RegistrationApi : BaseApi() {

    override val baseHost: String
        get() = commonBaseUrl()

    val codeRequest = Request(HttpMethod.Post, "$REGISTRATION_PATH/code")

    /**
     * The prefix ends in "auth", so this full path is "registration/v4/auth/auth".
     */
    val authRequest = Request(HttpMethod.Post, "$REGISTRATION_PATH/auth")
}
