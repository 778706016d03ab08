package app.ui.countrypicker.multi

import app.model.Country

/** The multi country picker's state as its rows read it (RouteContent kind 1): the countries switched on. Guess. */
data class MultiCountryState(val selectedCountries: List<Country>)
