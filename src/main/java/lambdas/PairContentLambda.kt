package lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale2.Translations
import app.lorrotra.FinishButtonClick
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.lorrotra.ProblemsButtonClick
import app.texts.ActionKind
import app.feedback2.ConfirmCallStatus
import app.feedback2.SelectionCallScreenStore
import app.feedback2.SelectionCallStatusViewState
import deliverystrings.DeliveryStrings
import app.scan.unloading.ScanUnloadingClientViewModel
import app.scan.unloading.ScanUnloadingClientViewState
import app.ui.delivery.DeliveryScreens
import runtime.ComposerHelper

/**
 * Slot contents of the delivery screens (app/ui/delivery DeliveryScreens) over a screen state and
 * its view model; [kind] picks the screen. Kind 21 is the bottom bar of the route point's packages
 * (OrderItemCard): the finish button (the state's title, enabled and progress; FinishButtonClick)
 * and, while the state shows it, the problems button (ProblemsButtonClick). Kind 24 is the bottom bar
 * of the call status (CallStatusCard): Confirm, enabled once a status is chosen, with progress while
 * the result is sent (ConfirmCallStatus; the first commit's form, app/menu/ComposeContentLambda kind
 * 24, is kept out). Kind 23 is the restart of the unloading scan at a client
 * (DeliveryScreens.ScanPhotoBlock), with the skipped pass's [changed]. Other kinds stand in no file.
 */
class PairContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Composer, Int, Unit> {
    private var changed = 0

    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second) {
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 23) {
            return DeliveryScreens.ScanPhotoBlock(first as ScanUnloadingClientViewState, second as ScanUnloadingClientViewModel?, composer, ComposerHelper.updateChangedFlags(this.changed or 1))
        }
        val body: @Composable () -> Unit = when (kind) {
            21 -> { { PackagesButtons(first as LorroTraViewState, second as LorroTraViewModel?) } }
            24 -> { { CallStatusButton(first as SelectionCallStatusViewState, second as SelectionCallScreenStore?) } }
            else -> throw IllegalStateException("PairContentLambda kind $kind stands in no file")
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun PackagesButtons(state: LorroTraViewState, viewModel: LorroTraViewModel?) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = { viewModel?.sendEvent(FinishButtonClick) }, Modifier.fillMaxWidth(),
                enabled = state.isFinishButtonEnabled && !state.isFinishButtonLoading) {
                if (state.isFinishButtonLoading) CircularProgressIndicator() else Text(Translations.translate(state.buttonTitle))
            }
            if (state.isProblemsButtonVisible) {
                TextButton(onClick = { viewModel?.sendEvent(ProblemsButtonClick) }, Modifier.fillMaxWidth()) {
                    Text(Translations.translate(ActionKind.SomethingWentWrong))
                }
            }
        }
    }

    @Composable
    private fun CallStatusButton(state: SelectionCallStatusViewState, viewModel: SelectionCallScreenStore?) {
        Button(onClick = { viewModel?.sendEvent(ConfirmCallStatus) }, Modifier.fillMaxWidth().padding(8.dp),
            enabled = state.isActiveButton && !state.isLoadingButton) {
            if (state.isLoadingButton) CircularProgressIndicator() else Text(Translations.translate(DeliveryStrings.Confirm))
        }
    }
}
