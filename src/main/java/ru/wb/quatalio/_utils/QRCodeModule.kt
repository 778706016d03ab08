/*
 * Classifies a scanned code string into a transfer id, a destination office id and an item type.
 * getState tests the upper-cased text against the patterns in order and picks the raw segment
 * holding the sequence number, plus the address segment for box codes that carry an office. It
 * then keeps only the digits of each segment and returns ValidCode or ErrorCode. Text that matches
 * no pattern is still accepted as a BOX if it contains between one and fifteen digits.
 */
package ru.wb.quatalio._utils

import java.util.Locale
import kotlin.text.Regex
import ru.wb.quatalio._base.interactors.entity.TransferItemType

class QRCodeModule {

    sealed class StateQRCode {
        object ErrorCode : StateQRCode()
        class ValidCode(val transferId: Long, val dstOfficeId: Int, val type: TransferItemType? = null) :
                StateQRCode()
    }

    companion object {
        /**
         * Patterns must match the whole upper-cased input, and the escapes produce a literal '$',
         * so a box code has the form $1:1:<sequence>:<office>.
         */
        private val boxRegExp = Regex("\\\$1:1:\\d*:\\d*")
        private val boxNotOfficeRegExp = Regex("\\\$1:1:\\d*")
        private val containerRegExp = Regex("WCT\\d*")
        private val marketPlaceRegExp = Regex("\\\$WBMP:1:\\d*:\\d*")
        /**
         * \D accepts any single non-digit between WB, GI and the trailing digits.
         */
        private val wbGiRegExp = Regex("WB\\DGI\\D\\d*")

        fun getState(value: String): StateQRCode {
            val upperCase = value.uppercase(Locale.ROOT)
            var address: String? = null
            var seqNumber: String?
            var type: TransferItemType? = null
            when {
                boxRegExp.matches(upperCase) -> {
                    type = TransferItemType.BOX
                    // Splitting the original string gives the same segments as the upper-cased
                    // one, since only case differs: $1:1:123:45 gives sequence 123 and office 45.
                    val splitOfficeAndTransfer = value.split(Regex(":"))
                    seqNumber = splitOfficeAndTransfer[2]
                    address = splitOfficeAndTransfer[3]
                }
                boxNotOfficeRegExp.matches(upperCase) -> {
                    type = TransferItemType.BOX
                    val splitOfficeAndTransfer = value.split(Regex(":"))
                    seqNumber = splitOfficeAndTransfer[2]
                }
                containerRegExp.matches(upperCase) -> {
                    type = TransferItemType.CONTAINER
                    seqNumber = value
                }
                marketPlaceRegExp.matches(upperCase) -> {
                    type = TransferItemType.MARKET_PLACE
                    // For marketplace codes the fourth segment becomes the sequence number, so
                    // $WBMP:1:7:88 yields 88.
                    seqNumber = value.split(Regex(":"))[3]
                }
                wbGiRegExp.matches(upperCase) -> {
                    type = TransferItemType.WB_GI
                    seqNumber = value
                }
                else -> {
                    // Unrecognised text is kept whole and filtered to its digits below, with type
                    // left null.
                    seqNumber = value
                }
            }
            // фильтруем код до заветных цифр
            val seqNum = StringBuilder()
            seqNumber.forEach {
                if (it in '0'..'9') {
                    seqNum.append(it)
                }
            }
            // фильтруем адрес до числа
            val addressFilter = StringBuilder()
            address?.forEach {
                if (it in '0'..'9') {
                    addressFilter.append(it)
                }
            }
            return if (seqNum.isEmpty()) {
                StateQRCode.ErrorCode
            } else if (seqNum.length > 15) {
                StateQRCode.ErrorCode
            } else {
                val seqNumLong = seqNum.toString().toLong()
                // A missing address, or digits beyond the range of Int, give office id 0.
                val officeIdLong = addressFilter.toString().toIntOrNull() ?: 0
                // A null type only remains for unrecognised text, which is reported as BOX.
                StateQRCode.ValidCode(seqNumLong, officeIdLong, type ?: TransferItemType.BOX)
            }
        }
    }
}
