/*
 * Saves a box in the local boxes database under the current user's id and the given box type.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

suspend fun BaseViewModel<*>.addBoxToCash(boxModel: BoxModel, type: BoxType) {
    services.boxesDataBase.addBox(boxModel, getUserId(), type)
}
