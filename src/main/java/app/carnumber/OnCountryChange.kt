package app.carnumber

import app.core.coroutines.UiAction
import app.model.Country

/** The country whose plates the number is typed for. */
data class OnCountryChange(val country: Country) : UiAction
