/*
 * Checks a birth date by age and returns an error message, or an empty string when the date is
 * acceptable.
 */
package ru.wb.quatalio.features.registration.documents

import java.util.Date
import ru.wb.quatalio._utils.age

internal object BirthDateValidator : (Date) -> String {
    override fun invoke(date: Date): String {
        val age = date.age()
        // Ages 18 through 100 inclusive pass, so an age of 17 gets the under-18 message.
        return when {
            age < 18 -> "Возраст менее 18 лет"
            age > 100 -> "Возраст более 100 лет"
            else -> ""
        }
    }
}
