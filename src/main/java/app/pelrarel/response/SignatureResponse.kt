package app.pelrarel.response

import app.signature.SignatureAction
import kotlinx.serialization.Serializable

/**
 * freelancerId is required; name, action and signedAt default to null when absent.
 */
@Serializable
data class SignatureResponse (
    val freelancerId: Long,

    val freelancerName: String? = null,

    val action: SignatureAction? = null,

    val signedAt: String? = null
)
