/*
 * Holds the immutable state of the driver license screen, including an optional country selector
 * sheet state and a loading flag.
 */
package app.driverlicense

import app.core.coroutines.ViewState
import app.country.select.CountrySelectorViewState
import app.model.Country
import kotlinx.datetime.LocalDate

data class DriverLicenseViewState(
    val comment: String?,
    val country: Country,
    val number: String,
    val issuedDate: LocalDate?,
    val photo: String?,
    val isActive: Boolean,
    val isLoading: Boolean,
    val countrySelectorBS: CountrySelectorViewState?
) : ViewState
