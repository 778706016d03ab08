/*
 * Parses a scanned QR string into a transfer id, destination office id and item type, or rejects
 * it. The marker substrings are tested in a fixed order, so the first one that matches picks the
 * item type and how the id is cut out. The caller gets ValidCode with the numbers or ErrorCode.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.model.TransferItemType

class ValidatorQrCode{

  sealed class StateQRCode{
    /**
     * dstOfficeId is -1 when the office part has no digits.
     */
    class ValidCode(val transferId : Long, val dstOfficeId : Long, val type : TransferItemType):StateQRCode()
    data object ErrorCode : StateQRCode()
  }

  companion object {
    fun validate(value:String): StateQRCode {
      var qrCode = value
      var dstOffice = ""
      var boxType : TransferItemType? = null
      if (value.contains("$1")) {
        val list = value.split(":".toRegex())
        // Index 2 must exist, or the code is rejected as ErrorCode; a value with a 'd' or without
        // index 3 has no office.
        qrCode = list.getOrNull(2) ?: return StateQRCode.ErrorCode
        boxType = TransferItemType.BOX
        dstOffice = if (value.contains('d')) "" else list.getOrNull(3).orEmpty()
      }
      else if (value.contains("WCT")) {
        boxType = TransferItemType.CONTAINER
      }
      else if (value.contains("WBMP")){
        boxType = TransferItemType.MARKET_PLACE
        // Marketplace codes take the id from the fourth colon-separated field, and fewer fields
        // give ErrorCode.
        qrCode = value.split(":".toRegex()).getOrNull(3) ?: return StateQRCode.ErrorCode
      }
      else if (value.contains("GI")){
        boxType = TransferItemType.WB_GI
      }
      else if (value.contains(":") && !value.contains("$1")){
        // Plain "id:office" form, where the first field is the id and the second is the office.
        val parts = value.split(":")
        qrCode = parts[0]
        if (parts.size > 1){
          dstOffice = parts[1]
        }
      }

      // Keep only the digits of the scanned id and destination office
      var validQr = StringBuilder()
      qrCode.forEachIndexed { index, char ->
        if (char in '0'..'9') validQr.append(qrCode[index])
      }
      var dst = StringBuilder()
      if(dstOffice.isNotEmpty()) {
        dstOffice.forEach { if (it in '0'..'9') dst.append(it) }
      }
      Services.fileManager.saveMassageLog("valid_result ${this::class.simpleName}: $validQr")


      // Fifteen digits always fit in a Long, so toLong cannot throw. For example, "WCT-00123"
      // gives transferId 123, dstOfficeId -1 and type CONTAINER.
      return if (validQr.isEmpty() || validQr.length > 15) {
        StateQRCode.ErrorCode
      } else {
        StateQRCode.ValidCode(
          transferId = validQr.toString().toLong(),
          dstOfficeId = dst.toString().toLongOrNull() ?: -1L,
          type = boxType ?: TransferItemType.BOX
        )
      }
    }
  }

}
