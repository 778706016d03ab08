/*
 * Describes one HTTP endpoint call: its method, its path, how much to log and which fields stay
 * unmasked. A secondary constructor takes a bitmask that can force those last two back to their
 * defaults. Equality and hashing cover all four properties.
 */
package app.network.request

import io.ktor.http.HttpMethod

class ApiRequest(
    val method: HttpMethod,
    val path: String,
    val logLevel: LogLevel = LogLevel.ALL,
    val unmaskedFields: List<String>? = null,
) {

    /**
     * The form the Java endpoint tables call: bit 4 of [defaults] leaves [logLevel] at ALL, bits 8
     * and 16 leave [unmaskedFields] null.
     */
    constructor(method: HttpMethod, path: String, logLevel: LogLevel?, unmaskedFields: List<String>?, defaults: Int) : this(
        method,
        path,
        if (defaults and 4 != 0 || logLevel == null) LogLevel.ALL else logLevel,
        if (defaults and 24 != 0) null else unmaskedFields,
    )

    /**
     * Checks the fields in declaration order and stops at the first mismatch. The unmaskedFields
     * lists match when both are null or when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApiRequest) {
            return false
        }

        if (method != other.method) {
            return false
        }
        if (path != other.path) {
            return false
        }
        if (logLevel != other.logLevel) {
            return false
        }
        return unmaskedFields == other.unmaskedFields
    }

    /**
     * Uses the multiply-by-31 scheme over the same fields that equals compares, so equal requests
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + logLevel.hashCode()
        // maskedFields is always null and contributes 0
        result = 31 * result
        // A null list hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + unmaskedFields.hashCode()
        return result
    }

    override fun toString(): String {
        // Always prints maskedFields as null.
        return "Request(method=$method, path=$path, logLevel=$logLevel, maskedFields=null, unmaskedFields=$unmaskedFields)"
    }
}
