package app.countries

import app.model.Country

/** The form of a country's bank code (BIC) the organisation info screen checks before it asks for the bank. */
enum class BicType {
    /** A Russian BIC: nine digits. */
    RUSSIAN,

    /** An international (SWIFT) code: eight or eleven letters and digits. */
    SWIFT,
}

/** Russia's banks have Russian BICs; the other countries' a SWIFT code. */
fun Country.getBicType(): BicType = if (this == Country.RUSSIA) BicType.RUSSIAN else BicType.SWIFT
