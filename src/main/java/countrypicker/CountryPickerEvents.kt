package countrypicker

import app.core.coroutines.UiAction
import app.model.Country
import countrylist.CountryListType

/** An open country picker: which list it is, the country shown as chosen and the countries suggested first. */
data class CountryPickerState(val listType: CountryListType, val selectedCountry: Country?, val suggestedCountries: List<Country>)

/** The driving licence country picker's choice. */
data class DriverLicenseCountrySelected(val country: Country) : UiAction

/** The driving licence country picker was closed without a choice. */
object DriverLicenseCountryPickerDismissed : UiAction
