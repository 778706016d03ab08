package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthScreenViewModel
import app.auth.AuthViewState
import app.auth2.AuthCodeViewState
import app.core.coroutines.BaseViewModel
import runtime.ComposerHelper

/** Restarts CodeEntryScreen (with [defaults]) or CodeNotReceivedSheet (without). */
class CodeScreenRestartLambda @JvmOverloads constructor(
    val state: AuthCodeViewState,
    val listener: BaseViewModel<*>?,
    val changed: Int,
    val defaults: Int = -1,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerHelper.updateChangedFlags(changed or 1)
        if (defaults < 0) AppScreensKt.CodeNotReceivedSheet(state, listener, composer, flags)
        else AppScreensKt.CodeEntryScreen(state, listener, composer, flags, defaults)
    }
}

/** Restarts PhoneNumberScreen. */
internal class PhoneScreenRestartLambda(val state: AuthViewState, val viewModel: AuthScreenViewModel?, val changed: Int, val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppScreensKt.PhoneNumberScreen(state, viewModel, composer, ComposerHelper.updateChangedFlags(changed or 1), defaults)
}

/** Restarts DeliveryInfoCard. */
class DeliveryCardRestartLambda(val modifier: Modifier, val onClick: () -> Unit, val changed: Int, val ignoredKind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppScreensKt.DeliveryInfoCard(modifier, onClick, composer, ComposerHelper.updateChangedFlags(changed or 1))
}
