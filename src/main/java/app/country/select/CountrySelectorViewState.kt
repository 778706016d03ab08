/*
 * Holds the default country, an optional subtitle and an optional country-picker state, and
 * compares and hashes all three by value. The subtitle is kept only under the TextTranslations
 * type, so equals, hashCode and toString all see it through that type.
 */
package app.country.select

import countrypicker.CountryPickerState
import strings.StringKey
import app.locale2.TextTranslations
import app.model.Country

class CountrySelectorViewState(
    val defaultCountry: Country,
    subtitle: StringKey?,
    val selectCountryBS: CountryPickerState?
) {
    // Accepts the specific text type but keeps it under the general one
    val subtitle: TextTranslations? = subtitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountrySelectorViewState) return false

        if (defaultCountry != other.defaultCountry) return false
        // Compares the stored property, which holds the same object passed in as the StringKey
        // parameter; a null subtitle matches only another null.
        if (subtitle != other.subtitle) return false
        if (selectCountryBS != other.selectCountryBS) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultCountry.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (selectCountryBS?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CountrySelectorViewState(" +
                "defaultCountry=$defaultCountry, " +
                "subtitle=$subtitle, " +
                "selectCountryBS=$selectCountryBS)"
    }
}
