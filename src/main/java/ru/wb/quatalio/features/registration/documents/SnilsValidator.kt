/*
 * Accepts a SNILS string only when isValidAsSNILS returns true.
 */
package ru.wb.quatalio.features.registration.documents

import ru.wb.quatalio._utils.isValidAsSNILS

internal object SnilsValidator : (String) -> Boolean {
    override fun invoke(value: String) = value.isValidAsSNILS()
}
