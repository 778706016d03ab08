package app.scan.unloading

import app.locale2.DeliveryInfo as MessageText
import app.delivery6.ScanResultKind
import app.core.coroutines.TakePhotoAction

/**
 * An action carrying the message text and the icon kind to show with it.
 */
data class ShowMessage(val message: MessageText, val icon: ScanResultKind) : TakePhotoAction
