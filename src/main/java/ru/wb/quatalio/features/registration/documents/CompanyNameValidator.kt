/*
 * Accepts a company name only when it is non-empty.
 */
package ru.wb.quatalio.features.registration.documents

internal object CompanyNameValidator : (String) -> Boolean {
    override fun invoke(value: String) = value.isNotEmpty()
}
