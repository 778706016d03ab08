/*
 * Holds a callback that re-runs PhoneNumberScreen with the state, view model and flags it
 * captured, so a Composer can call it again.
 */
package app.ui7

import androidx.compose.runtime.Composer
import app.auth.AuthScreenViewModel
import app.auth.AuthViewState
import runtime.ComposerHelper

/** Restarts PhoneNumberScreen. */
internal class PhoneScreenRestartLambda(val state: AuthViewState, val viewModel: AuthScreenViewModel?, val changed: Int, val defaults: Int) :
    (Composer, Int) -> Unit {
    /**
     * The Int the composer passes is ignored; the captured changed flags get their lowest bit set
     * before going through updateChangedFlags, and defaults pass through unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppScreensKt.PhoneNumberScreen(state, viewModel, composer, ComposerHelper.updateChangedFlags(changed or 1), defaults)
}
