/*
 * Picks a task by kind. Kind 0 does nothing when skipUpload is set; otherwise it passes the
 * ExternalLinkItem to AppStage and stores an OpenLinkEvent under the file-attachment request in
 * StateCache. Any other kind returns a copy of a NothingFoundPlaceholder carrying this instance's
 * count and skipUpload.
 */
package app.chat

import events.OpenLinkEvent
import app.model3.ExternalLinkItem
import placeholders.NothingFoundPlaceholder
import app.request3.RequestType
import stage.AppStage
import app.common.state.StateCache

class AttachmentUploadCoroutine(
    private val kind: Int,
    private val count: Int,
    private val skipUpload: Boolean
) {
    companion object {
        const val LABEL_FILE_ATTACHMENT_SUCCESS = 0
        const val LABEL_FILE_ATTACHMENT_FALLBACK = 1
    }
    suspend operator fun invoke(it: Any?): Any? {
        when (kind) {
            LABEL_FILE_ATTACHMENT_SUCCESS -> {
                if (skipUpload) return Unit
                // A wrong argument type throws ClassCastException here and at the other cast.
                val source = it as ExternalLinkItem
                AppStage.runOnCall(source)
                StateCache.updateState(RequestType.HELP_DESK_CREATE_FILE_ATTACHMENT, OpenLinkEvent(source, 3))
                return Unit
            }
            else -> {
                val source = it as NothingFoundPlaceholder
                return source.copy(count = count, skipUpload = skipUpload)
            }
        }
    }
}
