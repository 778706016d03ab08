/*
 * Take-photo action value pairing a message kind with a scan result kind.
 */
package app.photo2

import app.core.coroutines.TakePhotoAction
import app.delivery6.ScanResultKind
import app.messages.ActionKind

data class ShowMessage(
    val message: ActionKind,
    val icon: ScanResultKind
) : TakePhotoAction
