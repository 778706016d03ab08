/*
 * Screen state for staff balance details: the selected section, grouped rows, period bounds as
 * dd.MM.yy text, the default-month flag, the total and a loading flag.
 */
package app.filter2

import app.balance3.DetailsSection
import app.core.coroutines.ViewState
import app.model.Country
import app.model3.ListItem

data class StaffBalanceDetailsViewState(
    val countryOfWork: Country?,
    val filter: DetailsSection,
    val details: List<ListItem>,
    val filterStartDate: String,
    val filterEndDate: String,
    val isLastMonth: Boolean,
    val amount: Double,
    val isProgress: Boolean,
) : ViewState
