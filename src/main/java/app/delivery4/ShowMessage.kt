/*
 * Pairs a message with an optional result kind used as its icon.
 */
package app.delivery4

import app.core.coroutines.TakePhotoAction
import app.delivery6.ScanResultKind
import app.locale2.DeliveryInfo

data class ShowMessage(
    val message: DeliveryInfo,
    val icon: ScanResultKind?
) : TakePhotoAction
