package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JWTInfo(
    @SerialName("id") val userId: Long,
    @SerialName("freelancer_id") val freelancerId: Long? = null
) {
    /**
     * freelancerId takes precedence over userId when both are present.
     */
    fun getId() = freelancerId ?: userId

    companion object
}

/** The payload's JSON: a token carries more claims than JWTInfo reads. */
private val JSON_PROVIDER = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/**
 * Returns null when the token has no second dot-separated part, or when decoding or parsing that
 * part throws; runCatching turns every failure into null.
 */
internal fun parseUserId(token: String): Long? =
    runCatching {
        token
            .split(".").getOrNull(1)
            ?.let { base64 ->
                // The payload is Base64url, its padding left off.
                val decoded = kotlin.io.encoding.Base64.UrlSafe.withPadding(kotlin.io.encoding.Base64.PaddingOption.ABSENT_OPTIONAL).decode(base64).decodeToString()
                // The middle JWT segment is the payload; its JSON must decode to JWTInfo, so a
                // payload without userId fails and yields null.
                JSON_PROVIDER.decodeFromString(JWTInfo.serializer(), decoded).getId()
            }
    }.getOrNull()
