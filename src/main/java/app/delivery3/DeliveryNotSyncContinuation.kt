/*
 * Shows a warning dialog when a delivery's boxes or containers have not synced, and lets the user
 * either continue or end the delivery. `run` first invokes `step` and then posts the dialog. The
 * title and subtitle switch on whether `type` is `SC_SC`. The positive button runs a `SuspendTask`
 * built from `client`, `action` and `callback`, while the negative button and the clear path both
 * hand control to `onFinish`.
 */
package app.delivery3

import app.ui.SuspendTask
import app.ui.common2.UiHelper
import app.ui.button.ButtonStyle
import app.dock.flow.StepContinuation
import app.account.UserManagementClient
import app.variant.Variant
import app.claims.ClaimsCategory
import app.label.WaybillStatusEvent
import app.label.FourthLabelSerializer
import app.label.DoppStrings
import app.cart.model.TaskType

internal class DeliveryNotSyncContinuation(
    private val step: StepContinuation,
    private val client: UserManagementClient,
    private val type: TaskType,
    private val action: Function2<Any, Any, Any>,
    private val callback: Function1<Any, Any>,
    private val onFinish: StepContinuation
) {
    suspend fun run() {
        // `step` runs before the dialog is posted, so its work happens whichever button the user
        // later picks.
        step.invoke()
        UiHelper.postCustomDialog(
            if (type == TaskType.SC_SC) WaybillStatusEvent.ContainersNotSyncTitle else WaybillStatusEvent.BoxesNotSyncTitle,
            subtitle = if (type == TaskType.SC_SC) WaybillStatusEvent.ContainersNotSyncSubtitle else WaybillStatusEvent.BoxesNotSyncSubtitle,
            badge = ClaimsCategory.BOX_NO_SYNC,
            badgeColor = Variant.WARNING,
            negativeText = DoppStrings.EndDeliveryDo,
            negativeStyle = ButtonStyle.SecondaryDanger,
            interceptor = "BoxesNotSyncBS",
            positiveSuspend = SuspendTask(client, action, callback, null),
            positiveText = FourthLabelSerializer.ButtonContinueDelivery,
            positiveStyle = ButtonStyle.Primary,
            negativeSuspend = onFinish,
            withClear = onFinish
        )
    }
}
