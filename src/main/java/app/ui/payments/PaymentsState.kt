package app.ui.payments

import app.model.Country

/** The payments list's state as its rows read it (RouteContent kind 16): the country, for the currency. Guess. */
data class PaymentsState(val country: Country?)
