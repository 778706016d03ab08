/*
 * Holds optional token and attestation strings plus a defaulted version name.
 */
package app.integrity

data class IntegrityTokenResult(
    val token: String? = null,
    val attestationObject: String? = null,
    val integrityVersionName: String = "google/1.6.0"
)
