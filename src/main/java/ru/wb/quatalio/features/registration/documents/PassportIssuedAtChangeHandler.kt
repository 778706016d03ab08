/*
 * Forwards each picked passport issue date to the fragment's view model via setPassportIssuedAt,
 * usable as a (Date) -> Unit callback.
 */
package ru.wb.quatalio.features.registration.documents

import java.util.Date

internal class PassportIssuedAtChangeHandler(
    private val fragment: RegistrationDocumentsFragment
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.vm.setPassportIssuedAt(date)
    }
}
