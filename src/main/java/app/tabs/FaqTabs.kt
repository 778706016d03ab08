package app.tabs

import app.content.blocks.DriverKind

/**
 * The first word of an FAQ page title that names the driver kind the page is for (the title is
 * trimmed and lower-cased first; the first match in this order wins).
 */
val driverKindKeywords: Map<String, DriverKind> = linkedMapOf(
    "наём" to DriverKind.HIRED_DRIVER,
    "наем" to DriverKind.HIRED_DRIVER,
    "hired" to DriverKind.HIRED_DRIVER,
    "перевозчик" to DriverKind.CARRIER,
    "carrier" to DriverKind.CARRIER,
    "штат" to DriverKind.STAFF_DRIVER,
    "staff" to DriverKind.STAFF_DRIVER,
)

/**
 * A page subtitle with a lead-in before a colon ("FAQ: for owners"): group 1 is what follows the
 * first colon, which labels the tab.
 */
val subtitleRegex = Regex("^[^:]*:(.*)$")
