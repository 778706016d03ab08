package tare

import app.cart.model.ReturnBoxKind

/**
 * The return box kind the backend names in a tare_type field (MPB, RCL, RETURN, in any case); null
 * for a missing or unknown name, which the callers read as RETURN.
 */
fun parseBoxKind(value: String?): ReturnBoxKind? =
    ReturnBoxKind.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
