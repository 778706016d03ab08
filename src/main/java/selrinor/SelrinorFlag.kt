/*
 * One flag result: a key with an optional JSON value or error code.
 */
package selrinor

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SelrinorFlag(
    val key: String,
    val value: JsonElement? = null,
    val errorCode: String? = null,
)
