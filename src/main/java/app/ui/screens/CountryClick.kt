package app.ui.screens

import app.ui.countrypicker.CountryPickerActions

/**
 * A country picker row's tap: kind 0 (the single picker, RouteContent kind 0) chooses the country
 * at [position], kind 1 (the multi picker, RouteContent kind 1) switches it. Other kinds stand in
 * no file and throw.
 */
class CountryClick(private val picker: CountryPickerActions, private val position: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> picker.onCountryChosen(position)
            1 -> picker.onCountryToggled(position)
            else -> throw IllegalStateException("CountryClick kind $kind stands in no file")
        }
    }
}
