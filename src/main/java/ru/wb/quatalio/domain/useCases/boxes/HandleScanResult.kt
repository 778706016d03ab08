/*
 * Runs a scanned string through ValidatorQrCode inside the view model's coroutine scope and sends
 * the result to the caller's callbacks or to a warning dialog. onScanSuccess gets the parsed ids
 * only when the code parses and validateScanBoxByType accepts its item type for the given box
 * type.
 */
package ru.wb.quatalio.domain.useCases.boxes

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog

fun BaseViewModel<*>.validateScanResult(
    result: String,
    type: BoxType,
    onScanError: suspend () -> Unit,
    onScanSuccess: suspend (transferId: Long, dstOfficeId: Long) -> Unit,
    onScanDouble: suspend () -> Unit
) {
    viewModelScope.launch {
        // Empty input returns quietly, with no callback and no dialog.
        if (result.isEmpty()) return@launch

        when (val code = ValidatorQrCode.validate(result)) {
            ValidatorQrCode.StateQRCode.ErrorCode -> {
                onScanError()
            }
            is ValidatorQrCode.StateQRCode.ValidCode -> {
                val isDobleBox = isDoubleBox(code.transferId,type)
                // onScanDouble does not end this branch, so the type check below still runs and
                // onScanSuccess can also fire for the same scan.
                if (isDobleBox){
                    onScanDouble()
                }
                if (!validateScanBoxByType(type, code.type)){
                    showDefaultInfoDialog(
                        title = "Внимание!",
                        message = "Коробки МП не поддерживаются для доставки на пункты выдачи заказов (ПВЗ)"
                    )
                }else{
                    onScanSuccess(code.transferId, code.dstOfficeId)
                }
            }
        }
    }
}
