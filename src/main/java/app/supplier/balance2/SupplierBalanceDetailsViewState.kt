/*
 * Balance details view state: a nullable country of work and the list items to show.
 */
package app.supplier.balance2

import app.core.coroutines.ViewState
import app.model3.ListItem
import app.model.Country

data class SupplierBalanceDetailsViewState(val countryOfWork: Country?,
                                           val details: List<ListItem>) : ViewState
