/*
 * Immutable state for the car-number input screen, which the view model replaces with a copy on
 * each change.
 */
package app.carnumber

import app.core.coroutines.ViewState
import app.model.Country
import app.model.CountryHelper
import app.plates.PlateRegion

data class InputCarNumberViewState(
    val isTrailer: Boolean? = null,
    val number: String = "",
    val hasTrailer: Boolean = false,
    val progress: Boolean = false,
    val country: Country = CountryHelper.defaultCountry,
    val numberPlate: PlateRegion = CountryHelper.getTerritories(CountryHelper.defaultCountry).first()
) : ViewState
