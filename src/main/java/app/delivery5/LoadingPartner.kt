/*
 * Holds a loading partner's address, translated working hours and box count as text.
 */
package app.delivery5

import app.locale2.TextTranslations

data class LoadingPartner(
    val address: String,
    val workingHours: TextTranslations, //режим работы
    val countBoxes: String
)
