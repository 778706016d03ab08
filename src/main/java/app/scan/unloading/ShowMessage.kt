/*
 * Photo action asking the screen to show a message with an icon.
 */
package app.scan.unloading

import app.locale2.DeliveryInfo
import app.delivery6.ScanResultKind
import app.core.coroutines.TakePhotoAction

data class ShowMessage(val message: DeliveryInfo, val icon: ScanResultKind) : TakePhotoAction
