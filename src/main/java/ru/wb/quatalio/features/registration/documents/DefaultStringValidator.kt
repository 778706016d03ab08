/*
 * Accepts any non-empty string and is the validator RegistrationStringField uses by default.
 */
package ru.wb.quatalio.features.registration.documents

internal object DefaultStringValidator : (String) -> Boolean {
    override fun invoke(value: String) = value.isNotEmpty()
}
