/*
 * Holds a text and a kind, and the kind picks what is done with the one argument: removing
 * matching entries from a copied courier task, filtering devices by address, checking an account
 * number against a checksum, renaming a user, setting accessibility semantics, or testing and
 * formatting map entries. The argument must have the type its kind casts to, or the call throws.
 */
package app.ui

import javax.xml.namespace.QName
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import app.courier.data.CourierTaskData
import app.store.UserStore
import androidx.compose.ui.text.AnnotatedString
import bluetooth.ConnectedBluetoothDevice

class ValueTransform(@JvmField val text: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        19 -> {
            // A null store gives a fresh default CourierTaskData instead of null.
            val store = arg as CourierTaskData?
            store?.copy(rejectReturns = store.rejectReturns?.filterNot { it.id == text }) ?: CourierTaskData()
        }
        18 -> {
            val store = arg as CourierTaskData?
            val existing = store ?: CourierTaskData()
            existing.copy(issuanceSelections = store?.issuanceSelections?.filterNot { it.id == text })
        }
        17 -> {
            // A null store stays null; boxes are matched on photo file name.
            val store = arg as CourierTaskData?
            store?.copy(scannedShipmentBoxes = store.scannedShipmentBoxes?.filterNot { it.photoFileName == text })
        }
        16 -> {
            val store = arg as CourierTaskData?
            val existing = store ?: CourierTaskData()
            // A box whose state is null is kept, since null never equals text.
            existing.copy(scannedShipmentBoxes = store?.scannedShipmentBoxes?.filterNot { it.state?.name == text })
        }
        13 -> (arg as List<ConnectedBluetoothDevice>).filterNot { it.address == text }
        10 -> {
            val acc = arg as String
            // Non-digits fail here, so the catch only turns a short or non-digit main number into
            // false.
            acc.all { it.isDigit() } && run {
                try {
                    if (acc.length != 20) false
                    else {
                        val main = text
                        // Digits 6..8 of the main number precede the 20 account digits, weighted 7, 1, 3 in turn
                        val mainValue = main[6].digitToInt() * 7 + main[7].digitToInt() + main[8].digitToInt() * 3
                        // Weights cycle 7, 1, 3 over the 23 digits. For example, main digits 1, 2,
                        // 3 give 7+2+9=18, and an account of nineteen zeros then 2 adds 2, for a
                        // sum of 20.
                        val sum =
                            (mainValue + acc[0].digitToInt() * 7 + acc[1].digitToInt() + acc[2].digitToInt() * 3 +
                                acc[3].digitToInt() * 7 + acc[4].digitToInt() + acc[5].digitToInt() * 3 +
                                acc[6].digitToInt() * 7 + acc[7].digitToInt() + acc[8].digitToInt() * 3 +
                                acc[9].digitToInt() * 7 + acc[10].digitToInt() + acc[11].digitToInt() * 3 +
                                acc[12].digitToInt() * 7 + acc[13].digitToInt() + acc[14].digitToInt() * 3 +
                                acc[15].digitToInt() * 7 + acc[16].digitToInt() + acc[17].digitToInt() * 3 +
                                acc[18].digitToInt() * 7 + acc[19].digitToInt())
                        // Prints the sum to standard output on each check.
                        println("isValidAsRuBankAccount sum=$sum")
                        // The example sum of 20 passes.
                        sum % 10 == 0
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }

        8 -> {
            // A null store gives null; a null info keeps the store with info still null.
            val store = arg as UserStore?
            store?.copy(info = store.info?.copy(userName = text))
        }
        6 -> {
            // Marks the node as in error, with text as the message.
            val builder = arg as SemanticsPropertyReceiver
            builder.set(SemanticsProperties.Error, text)
        }
        5 -> {
            val builder = arg as SemanticsPropertyReceiver
            // An assertive live region asks accessibility services to announce changes at once.
            builder.set(SemanticsProperties.LiveRegion, LiveRegionMode.Assertive)
            builder.set(SemanticsProperties.PaneTitle, text)
        }
        // A key that is not a QName throws ClassCastException.
        4 -> ((arg as Map.Entry<*, *>).key as QName).namespaceURI == text
        3 -> {
            val entry = arg as Map.Entry<*, *>
            "{$text}${entry.key as String} = \"${entry.value}\""
        }
        2 -> {
            val builder = arg as SemanticsPropertyReceiver
            builder.set(SemanticsProperties.PaneTitle, text)
            builder.set(SemanticsProperties.TraversalIndex, 0.0f)
        }
        0 -> {
            val builder = arg as SemanticsPropertyReceiver
            // Exposes text as the node's readable text and its role as a button.
            builder.set(SemanticsProperties.Text, listOf(AnnotatedString(text)))
            builder.role = Role.Button
        }
        1 -> {
            val builder = arg as SemanticsPropertyReceiver
            builder.contentDescription = text
            builder.role = Role.Image
        }
        else -> {
            // Same as kind 1: text becomes the description and the role is image.
            val builder = arg as SemanticsPropertyReceiver
            builder.contentDescription = text
            builder.role = Role.Image
        }
    }
}
