/*
 * Both calls identify the device by deviceId and deviceToken; code takes the phone number, and
 * auth takes a numeric code and returns a Token.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.RegistrationCodeResult
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Token

interface RegistrationServiceContract {

    /**
     * captchaCode has a default value, so callers may omit it.
     */
    suspend fun code(
        deviceId: String,
        deviceToken: String,
        phoneNumber: String,
        captchaCode: String = "",
    ): ServerResponse<RegistrationCodeResult>

    suspend fun auth(
        deviceId: String,
        deviceToken: String,
        osName: String,
        sticker: String,
        code: Long,
    ): ServerResponse<Token>
}
