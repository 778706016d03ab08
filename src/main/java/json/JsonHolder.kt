package json

import kotlinx.serialization.json.Json

/** The Json the device stores read and write their lists with; fields it does not know are skipped. */
object JsonHolder {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
