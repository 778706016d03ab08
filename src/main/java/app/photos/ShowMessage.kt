/*
 * Change request pairing a message text with a ScanResult2 icon value.
 */
package app.photos

import app.locale2.DeliveryInfo as MessageText
import app.scan2.ScanResult2

import bank.details.ChangeRequest

data class ShowMessage(
    val message: MessageText,
    val icon: ScanResult2,
) : ChangeRequest()
