package app.ui.countrypicker

/**
 * What a country picker's row tap calls (RouteContent kinds 0 and 1, through CountryClick kinds 0
 * and 1): choose the country at the index (the single picker) or switch it on or off (the multi
 * picker). Guess: no file holds it.
 */
interface CountryPickerActions {
    fun onCountryChosen(index: Int)

    fun onCountryToggled(index: Int)
}
