/*
 * Accepts an empty string or one that passes isValidAsEmail, so leaving email blank counts as
 * valid.
 */
package ru.wb.quatalio.features.registration.documents

import ru.wb.quatalio._utils.isValidAsEmail

internal object EmailValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.isEmpty() || value.isValidAsEmail()
    }
}
