/*
 * Drives a countdown to an auto-debit time by pushing state changes into the owning view model
 * once a second. It also forwards a single user value as one state change.
 */
package app.autodebit

import app.faq2.DispatchLambda
import app.filter2.FilterDetailsCoroutine
import app.locale.PluralRule
import app.locale2.Translations
import app.model.UserModel
import kotlinx.coroutines.delay

internal class DebitTimerContinuation(private val owner: AutoDebitDetailsViewModel) {
    suspend fun runTimer(date: String) {
        val dateProvider = owner.clockProvider
        // If the date already equals the translated debiting text, nothing is published at all,
        // not even the final update.
        if (date == Translations.translate(PluralRule.Debiting)) return
        // A date that does not parse as a number gives null, so the loop is skipped and only the
        // final update is sent.
        var diffSeconds = date.toLongOrNull()?.let { it - dateProvider.now() }
        // Publish the remaining time once per second until it runs out
        while (diffSeconds != null && diffSeconds > 0) {
            owner.updateState(AutoDebitSuspendLambda(diffSeconds, null, 0) as suspend AutoDebitDetailsViewState.() -> AutoDebitDetailsViewState)
            delay(1000L)
            diffSeconds = date.toLongOrNull()?.let { it - dateProvider.now() }
        }
        // Runs once the time is reached or the date is unusable.
        owner.updateState(DispatchLambda(2, null, 1) as suspend AutoDebitDetailsViewState.() -> AutoDebitDetailsViewState)
    }

    suspend fun runOnce(user: UserModel?) {
        owner.updateState(FilterDetailsCoroutine(user, null, 4) as suspend AutoDebitDetailsViewState.() -> AutoDebitDetailsViewState)
    }
}
