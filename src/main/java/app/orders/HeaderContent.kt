package app.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.comments.DisputableDetailSituationSpeedingViewState
import app.comments.SpeedingViolationAttachmentViewState
import app.model.PickedFile
import app.ui7.ReportSections
import app.ui7.ValueForwarder4

/**
 * The violation card's files row (app/net/ChannelTask kind 4; [kind] 7 is the one asked for):
 * ReportSections.AttachmentsSection, whose list of sent files shows once a comment was given and
 * whose attach part shows while none was and time is left. The files a comment carries wait (the
 * view model's attachFile/buildAttachments: their upload request stands in no built file), so the
 * row shows no picked or sent files and its attach button is off (guess); a remove click still
 * goes to the view model (ValueForwarder4 kind 0, RemoveAttachment).
 */
@Suppress("FunctionName")
fun HeaderContent(
    kind: Int,
    state: DisputableDetailSituationSpeedingViewState,
    actions: DisputableDetailSituationSpeedingViewModel,
): @Composable LazyItemScope.() -> Unit = when (kind) {
    7 -> {
        {
            val onRemove = remember(actions) { ValueForwarder4(actions, 0) }
            ReportSections.AttachmentsSection(
                Modifier, emptyList<PickedFile>(), false, false, false, {}, onRemove,
                emptyList<SpeedingViolationAttachmentViewState>(), state.details?.lastComment, state.getSeverity(),
                currentComposer, 0,
            )
        }
    }
    else -> throw IllegalStateException("HeaderContent kind $kind stands in no file")
}
