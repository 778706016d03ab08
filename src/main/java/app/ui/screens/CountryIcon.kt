package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Country
import app.model.countryCode

/**
 * A country row's leading content, given to the design kit's text row (RouteContent kinds 0 and 1):
 * the country's two-letter code. Guess: the flags stand in CountryHelper.2's getFlag, kept out, so
 * the code stands in for the flag; [kind] (the picker) draws no difference.
 */
class CountryIcon(private val country: Country, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(country.countryCode.uppercase()) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
