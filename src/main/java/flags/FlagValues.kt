package flags

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** A feature flag's value as the fuel-card service's toggles answer it (TogglesResponse: a JSON value). */
typealias FlagValue = JsonElement

/** The fuel station map's reading of its feature flags (AzsFlagsMapping). */
object FlagValues {
    /** On where the flag's value is JSON true (guessed: no file holds the toggles' value form). */
    fun isEnabled(value: FlagValue): Boolean = (value as? JsonPrimitive)?.booleanOrNull == true
}
