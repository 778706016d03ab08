/*
 * Forwards each picked birth date to the fragment's view model via setBirthDate, usable as a
 * (Date) -> Unit callback.
 */
package ru.wb.quatalio.features.registration.documents

import java.util.Date

internal class BirthDateChangeHandler(
    private val fragment: RegistrationDocumentsFragment
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.vm.setBirthDate(date)
    }
}
