package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.AuthMethod
import ru.wb.quatalio.domain.entities.RegistrationCodeResult

/** The code request's answer: result 0 code sent, 3 captcha required, 4 temporarily blocked. */
@Serializable
class CodeResponse(
    val result: Int? = null,
    val error: String? = null,
    val payload: CodePayload? = null,
)

@Serializable
class CodePayload(
    @SerialName("auth_method") val authMethod: String? = null,
    val ttl: Long? = null,
    val sticker: String? = null,
    val captcha: String? = null,
)

/**
 * A sent code (with a sticker) gives its way of delivery (push unless the server says sms) and the
 * wait before the next request; a captcha asks for the captcha; a block or any other answer is an
 * error with the server's wait (60 s when it gives none).
 */
val codeResponseToModel: (CodeResponse) -> RegistrationCodeResult = {
    val ttl = it.payload?.ttl ?: RegistrationCodeResult.NEXT_REQUEST_IN_SEC
    val sticker = it.payload?.sticker
    val captcha = it.payload?.captcha
    when {
        it.result == 0 && !sticker.isNullOrEmpty() -> RegistrationCodeResult.Success(
            if (it.payload?.authMethod.equals("sms", ignoreCase = true)) AuthMethod.SMS else AuthMethod.PUSH,
            sticker,
            ttl,
        )
        it.result == 3 && !captcha.isNullOrEmpty() -> RegistrationCodeResult.CaptchaNeed(captcha)
        it.result == 4 -> RegistrationCodeResult.Error("Повторите попытку через $ttl сек", ttl)
        else -> RegistrationCodeResult.Error(it.error.orEmpty(), ttl)
    }
}
