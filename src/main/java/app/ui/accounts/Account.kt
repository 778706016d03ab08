package app.ui.accounts

/**
 * An account of an account list or picker (RouteContent kinds 10 and 11): its id and its name.
 * Guess: no file holds it; the lists read only the id, the row shows the name.
 */
data class Account(val id: String, val name: String)
