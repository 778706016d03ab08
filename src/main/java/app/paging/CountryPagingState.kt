package app.paging

import app.core.coroutines.ViewState
import app.model.Country

/**
 * The auto-debit list's state: the user's country of work (FilterDetailsCoroutine's kind 1 sets
 * it from the user's model); the list itself is the view model's paging flow.
 */
data class CountryPagingState(val countryOfWork: Country?) : ViewState
