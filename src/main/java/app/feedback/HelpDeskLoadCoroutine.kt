/*
 * Creates a help desk ticket from the feedback form's current values, running the repository call
 * on the IO dispatcher.
 */
package app.feedback

import app.model.CountryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FeedbackViewModel.createTicketHelpDesk() = withContext(Dispatchers.IO) {
    // The phone is sent as "+", the selected country's dial code, then the typed number.
    ticketRepository.createTicketCoroutine(
        name = name.value,
        phone = "+${CountryHelper.toPhoneCountry(country.value).dialCode}${phone.value}",
        email = email.value,
        message = message.value,
        pickedFile = pickedFile.value,
    )
}
