/*
 * Shows a fixed warning dialog saying this box type isn't supported in this kind of task; as a
 * suspend function it needs a coroutine.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog

suspend fun BaseViewModel<*>.showIncorrectBoxTypeDialog() {
    showDefaultInfoDialog(
        title = "Внимание!",
        message = "Коробки данного типа не поддерживаются в данном типе задания (ПВЗ)"
    )
}
