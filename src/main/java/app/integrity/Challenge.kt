/*
 * Carries HTML, a script and a base URL for an integrity challenge; hidden by default.
 */
package app.integrity

data class Challenge(
    val html: String,
    val script: String,
    val visible: Boolean = false,
    val baseUrl: String
) : IntegrityChallenge()
