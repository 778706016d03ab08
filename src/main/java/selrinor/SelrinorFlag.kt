package selrinor

import gt.Serializable
import mt.JsonElement

@Serializable
data class SelrinorFlag(
    val key: String,
    val value: JsonElement? = null,
    val errorCode: String? = null,
)
