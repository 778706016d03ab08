package app.delivery4

import app.core.coroutines.TakePhotoAction
import app.delivery6.ScanResultKind
import app.locale2.DeliveryInfo as MessageText

/**
 * icon may be null, in which case the message is shown without a result kind.
 */
data class ShowMessage(
    val message: MessageText,
    val icon: ScanResultKind?
) : TakePhotoAction
